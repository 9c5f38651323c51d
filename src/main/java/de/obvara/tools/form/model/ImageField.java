/*
 * Image field that keeps every CommonField default, with identity conversion and plain formatting.
 */
package de.obvara.tools.form.model;

import de.obvara.tools.functor.IArgs;

public class ImageField extends CommonField {

	public ImageField(FieldType type, IArgs args) {
		super(type, args);
	}

}
