/* Stand-in for the maker's runtime library de.obvara.tools, written from its callers in the form model. */
package de.obvara.tools.string;

public class StringTools {

	public static boolean isEmpty(String value) {
		return value == null || value.isEmpty();
	}

	public static String safeString(Object value) {
		return value == null ? "" : value.toString();
	}

	private StringTools() {
		super();
	}

}
