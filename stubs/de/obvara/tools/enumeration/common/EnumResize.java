/* Stand-in for the maker's runtime library de.obvara.tools, written from its callers in the form model. */
package de.obvara.tools.enumeration.common;

import de.obvara.tools.enumeration.EnumItem;
import de.obvara.tools.enumeration.EnumMeta;

public class EnumResize extends EnumItem {

	public static final EnumMeta META = new EnumMeta();

	public static final EnumResize NONE = new EnumResize("none");
	public static final EnumResize GROW = new EnumResize("grow");
	public static final EnumResize SHRINK = new EnumResize("shrink");

	private EnumResize(String id) {
		super(META, id);
	}

}
