/* Stand-in for the maker's runtime library de.obvara.tools, written from its callers in the form model. */
package de.obvara.tools.lang;

import de.obvara.tools.converter.ConversionException;

public class BooleanTools {

	/**
	 * <code>value</code> as a boolean: null or blank text gives
	 * <code>defaultValue</code>, "true" and "false" in any case their value.
	 */
	public static boolean toBoolean(Object value, boolean defaultValue)
			throws ConversionException {
		if (value == null) {
			return defaultValue;
		}
		if (value instanceof Boolean) {
			return (Boolean) value;
		}
		if (value instanceof String) {
			String text = ((String) value).trim();
			if (text.isEmpty()) {
				return defaultValue;
			}
			if ("true".equalsIgnoreCase(text) || "false".equalsIgnoreCase(text)) {
				return Boolean.parseBoolean(text);
			}
		}
		throw new ConversionException("'" + value + "' is not a boolean");
	}

	private BooleanTools() {
		super();
	}

}
