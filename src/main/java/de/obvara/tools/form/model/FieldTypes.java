/*
 * Fixed registry of the six built-in field types, looked up by id string. getFieldType reads the
 * "type" key of field arguments and rejects unknown ids. create also accepts an argument map and
 * wraps it as a FieldType whose template is that map.
 */
package de.obvara.tools.form.model;

import de.obvara.tools.functor.ArgTools;
import de.obvara.tools.functor.IArgs;

import java.util.ArrayList;
import java.util.List;

public class FieldTypes {

	public static final FieldType TEXT = new FieldType("text");
	public static final FieldType NUMBER = new FieldType("number");
	public static final FieldType DATETIME = new FieldType("datetime");
	public static final FieldType IMAGE = new FieldType("image");
	public static final FieldType SIGNATURE = new FieldType("signature");
	public static final FieldType CHECKBOX = new FieldType("checkbox");

	/**
	 * Holds only the six constants above, added in the static block.
	 */
	private static List<FieldType> REGISTRY = new ArrayList<>();

	static {
		REGISTRY.add(TEXT);
		REGISTRY.add(NUMBER);
		REGISTRY.add(DATETIME);
		REGISTRY.add(IMAGE);
		REGISTRY.add(SIGNATURE);
		REGISTRY.add(CHECKBOX);
	}

	/**
	 * Create a temporary field type from <code>value</code>.
	 */
	public static FieldType create(Object value) {
		if (value == null) {
			return null;
		}
		if (value instanceof String) {
			return FieldTypes.lookup((String) value);
		}
		if (value instanceof IArgs) {
			IArgs args = (IArgs) value;
			FieldType type = getFieldType(args);
			// The looked-up type supplies the id, and the whole args map, type key included,
			// becomes the template of every field created from it.
			return new FieldType(type.getId(), args);
		}
		throw new IllegalArgumentException("unsupported field type " + value);
	}

	public static FieldType getFieldType(IArgs args) {
		String typeName = ArgTools.getString(args, "type", null);
		FieldType type = FieldTypes.lookup(typeName);
		if (type == null) {
			throw new IllegalArgumentException("unknown field type " + typeName);
		}
		return type;
	}

	public static FieldType lookup(final String id) {
		// A null or unknown id yields null; getFieldType turns that into an
		// IllegalArgumentException.
		return REGISTRY.stream().filter(type -> type.getId().equals(id))
				.findAny().orElse(null);
	}

	private FieldTypes() {
		super();
	}

}
