/* Stand-in for the maker's runtime library de.obvara.tools, written from its callers in the form model. */
package de.obvara.tools.enumeration;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The items of one enumeration, looked up by id.
 */
public class EnumMeta {

	private final Map<String, EnumItem> items = new LinkedHashMap<>();

	void addItem(EnumItem item) {
		items.put(item.getId(), item);
	}

	public EnumItem getItem(String id) {
		return items.get(id);
	}

}
