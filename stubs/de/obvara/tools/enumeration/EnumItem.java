/* Stand-in for the maker's runtime library de.obvara.tools, written from its callers in the form model. */
package de.obvara.tools.enumeration;

/**
 * An item of an enumeration, known by its id.
 */
public class EnumItem {

	private final String id;

	protected EnumItem(EnumMeta meta, String id) {
		super();
		this.id = id;
		meta.addItem(this);
	}

	public String getId() {
		return id;
	}

}
