/*
 * Number field with font settings; values are neither parsed nor formatted as numbers.
 */
package de.obvara.tools.form.model;

import de.obvara.tools.functor.IArgs;

public class NumberField extends TextBasedField {

	public NumberField(FieldType type, IArgs args) {
		super(type, args);
	}

}
