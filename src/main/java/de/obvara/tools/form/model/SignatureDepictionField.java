/*
 * Signature field with only the common layout settings and identity conversion.
 */
package de.obvara.tools.form.model;

import de.obvara.tools.functor.IArgs;

public class SignatureDepictionField extends CommonField {

	public SignatureDepictionField(FieldType type, IArgs args) {
		super(type, args);
	}

}
