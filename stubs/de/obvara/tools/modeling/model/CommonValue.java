/* Stand-in for the maker's runtime library de.obvara.tools, written from its callers in the form model. */
package de.obvara.tools.modeling.model;

/**
 * A value; the text <code>${name}</code> stands for the variable
 * <code>name</code>.
 */
public class CommonValue implements IValue {

	public static IValue createFrom(Object value) {
		if (value == null || value instanceof IValue) {
			return (IValue) value;
		}
		return new CommonValue(value);
	}

	private final Object value;

	protected CommonValue(Object value) {
		super();
		this.value = value;
	}

	@Override
	public Object resolve(IVariableResolver resolver) {
		if (value instanceof String) {
			String text = (String) value;
			if (text.startsWith("${") && text.endsWith("}")) {
				return resolver.resolveVariable(text.substring(2,
						text.length() - 1));
			}
		}
		return value;
	}

}
