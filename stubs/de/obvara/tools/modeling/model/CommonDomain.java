/* Stand-in for the maker's runtime library de.obvara.tools, written from its callers in the form model. */
package de.obvara.tools.modeling.model;

public class CommonDomain implements IDomain {

	public static IDomain createFrom(Object value) {
		if (value == null || value instanceof IDomain) {
			return (IDomain) value;
		}
		return new CommonDomain(value);
	}

	private final Object value;

	protected CommonDomain(Object value) {
		super();
		this.value = value;
	}

}
