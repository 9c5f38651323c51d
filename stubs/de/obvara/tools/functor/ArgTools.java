/* Stand-in for the maker's runtime library de.obvara.tools, written from its callers in the form model. */
package de.obvara.tools.functor;

import de.obvara.tools.converter.ConversionException;
import de.obvara.tools.enumeration.EnumItem;
import de.obvara.tools.enumeration.EnumMeta;
import de.obvara.tools.expression.EvaluationException;
import de.obvara.tools.expression.IStringEvaluator;
import de.obvara.tools.lang.BooleanTools;

/**
 * Reading and writing {@link IArgs}; a dotted name reaches into nested
 * {@link IArgs}.
 */
public class ArgTools {

	public static void expandDeep(IArgs args, IStringEvaluator evaluator)
			throws EvaluationException {
		for (IArgs.IBinding binding : args) {
			Object value = binding.getValue();
			if (value instanceof String) {
				args.put(binding.getName(),
						evaluator.evaluate((String) value, Args.create()));
			} else if (value instanceof IArgs) {
				expandDeep((IArgs) value, evaluator);
			}
		}
	}

	public static IArgs getArgs(IArgs args, String name, IArgs defaultValue) {
		Object value = getObject(args, name, null);
		return value == null ? defaultValue : toArgs(value);
	}

	public static boolean getBoolStrict(IArgs args, String name,
			boolean defaultValue) {
		Object value = getObject(args, name, null);
		try {
			return BooleanTools.toBoolean(value, defaultValue);
		} catch (ConversionException e) {
			throw illegal(name, value);
		}
	}

	public static EnumItem getEnumItemStrict(IArgs args, EnumMeta meta,
			String name, EnumItem defaultValue) {
		Object value = getObject(args, name, null);
		if (value == null) {
			return defaultValue;
		}
		EnumItem item = meta.getItem(value instanceof EnumItem ? ((EnumItem) value)
				.getId() : value.toString());
		if (item == null) {
			throw illegal(name, value);
		}
		return item;
	}

	public static float getFloatStrict(IArgs args, String name,
			float defaultValue) {
		Object value = getObject(args, name, null);
		if (value == null) {
			return defaultValue;
		}
		if (value instanceof Number) {
			return ((Number) value).floatValue();
		}
		if (value instanceof String) {
			try {
				return Float.parseFloat((String) value);
			} catch (NumberFormatException e) {
				throw illegal(name, value);
			}
		}
		throw illegal(name, value);
	}

	public static Object getObject(IArgs args, String name, Object defaultValue) {
		if (args == null) {
			return defaultValue;
		}
		int dot = name.indexOf('.');
		Object value = args.get(name);
		if (value == null && dot >= 0) {
			Object head = args.get(name.substring(0, dot));
			if (head instanceof IArgs) {
				return getObject((IArgs) head, name.substring(dot + 1),
						defaultValue);
			}
		}
		return value == null ? defaultValue : value;
	}

	public static String getString(IArgs args, String name, String defaultValue) {
		Object value = getObject(args, name, null);
		return value == null ? defaultValue : value.toString();
	}

	private static IllegalArgumentException illegal(String name, Object value) {
		return new IllegalArgumentException("'" + value
				+ "' is not a legal value for " + name);
	}

	public static void putAllDeep(IArgs target, IArgs source) {
		for (IArgs.IBinding binding : source) {
			Object present = target.get(binding.getName());
			if (present instanceof IArgs && binding.getValue() instanceof IArgs) {
				putAllDeep((IArgs) present, (IArgs) binding.getValue());
			} else {
				target.put(binding.getName(), binding.getValue());
			}
		}
	}

	public static void putPath(IArgs args, String path, Object value) {
		int dot = path.indexOf('.');
		if (dot < 0) {
			args.put(path, value);
			return;
		}
		String head = path.substring(0, dot);
		if (!(args.get(head) instanceof IArgs)) {
			args.put(head, Args.create());
		}
		putPath((IArgs) args.get(head), path.substring(dot + 1), value);
	}

	public static IArgs toArgs(Object value) {
		if (value == null || value instanceof IArgs) {
			return (IArgs) value;
		}
		throw new IllegalArgumentException("'" + value + "' is not an IArgs");
	}

	private ArgTools() {
		super();
	}

}
