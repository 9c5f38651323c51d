/*
 * Plain text field whose initial value defaults to an empty string instead of null.
 */
package de.obvara.tools.form.model;

import de.obvara.tools.functor.IArgs;

public class TextField extends TextBasedField {

	public TextField(FieldType type, IArgs args) {
		super(type, args);
	}

	@Override
	public Object getDefaultInitialValue() {
		return "";
	}

}
