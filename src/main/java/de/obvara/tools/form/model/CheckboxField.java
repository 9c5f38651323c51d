/*
 * Checkbox field holding a Boolean that defaults to false; in three-state mode null is also kept
 * as a third state.
 */
package de.obvara.tools.form.model;

import de.obvara.tools.converter.ConversionException;
import de.obvara.tools.functor.IArgs;
import de.obvara.tools.lang.BooleanTools;

public class CheckboxField extends TextBasedField {

	private boolean threeState;

	public CheckboxField(FieldType type, IArgs args) {
		super(type, args);
		threeState = false;
	}

	@Override
	public Object getDefaultInitialValue() {
		return false;
	}

	public boolean isThreeState() {
		return threeState;
	}

	@Override
	public Object restore(Object value) {
		// Null passes through only in three-state mode; otherwise it goes to
		// BooleanTools.toBoolean like any other value, and a ConversionException is rethrown as an
		// unchecked IllegalArgumentException.
		if (isThreeState() && value == null) {
			return null;
		}
		try {
			return BooleanTools.toBoolean(value, false);
		} catch (ConversionException e) {
			throw new IllegalArgumentException("'" + value
					+ "' not a legal boolean field value");
		}
	}

	public void setThreeState(boolean threeState) {
		this.threeState = threeState;
	}

}
