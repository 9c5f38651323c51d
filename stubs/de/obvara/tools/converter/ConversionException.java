/* Stand-in for the maker's runtime library de.obvara.tools, written from its callers in the form model. */
package de.obvara.tools.converter;

public class ConversionException extends Exception {

	private static final long serialVersionUID = 1L;

	public ConversionException(String message) {
		super(message);
	}

}
