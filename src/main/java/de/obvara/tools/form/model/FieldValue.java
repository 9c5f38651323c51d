/*
 * Pairs a CommonField with a value restored by that field, and exposes the value formatted by the
 * same field. The factories find the field by id in a Form, or build a one-field Form from a
 * specification, then pass the raw value through field.restore. expand then runs strings or nested
 * argument maps through a template evaluator.
 */
package de.obvara.tools.form.model;

import de.obvara.tools.expression.EvaluationException;
import de.obvara.tools.expression.IStringEvaluator;
import de.obvara.tools.functor.ArgTools;
import de.obvara.tools.functor.Args;
import de.obvara.tools.functor.IArgs;

public class FieldValue {

	/**
	 * A null field, such as a name the form does not know, gives null rather than an error;
	 * restore may still throw for values the field rejects.
	 */
	public static FieldValue createFrom(CommonField field, Object fieldValue) {
		if (field == null) {
			return null;
		}
		FieldValue value = new FieldValue();
		value.setField(field);
		Object restoredValue = field.restore(fieldValue);
		value.setValue(restoredValue);
		return value;
	}

	public static FieldValue createFrom(Form form, IArgs.IBinding binding) {
		String fieldName = binding.getName();
		Object fieldValue = binding.getValue();
		return createFrom(form, fieldName, fieldValue);
	}

	public static FieldValue createFrom(Form form, String fieldName,
			Object fieldValue) {
		CommonField field = form.getField(fieldName);
		return createFrom(field, fieldValue);
	}

	/**
	 * A value specification looks like<pre>
	 * {
	 *   field: {...},
	 *   value: ...
	 * }
	 * </pre>
	 */
	public static FieldValue createFromArgs(IArgs args) {
		if (args == null || args.size() == 0) {
			return null;
		}
		IArgs fieldArgs = ArgTools.getArgs(args, "field", Args.create());
		// The throwaway Form gives the field an owner through addField, so getForm is not null.
		Form form = new Form();
		CommonField field = CommonField.createFromArgs(ArgTools
				.toArgs(fieldArgs));
		form.addField(field);
		Object fieldValue = ArgTools.getObject(args, "value", null);
		return FieldValue.createFrom(field, fieldValue);
	}

	private CommonField field;
	private Object value;

	public void expand(IStringEvaluator templateEvaluator)
			throws EvaluationException {
		if (value == null) {
			return;
		}
		if (value instanceof String) {
			// A string is replaced by its evaluation with empty arguments; if that result is an
			// IArgs, the following check expands it as well.
			value = templateEvaluator.evaluate((String) value, Args.create());
		}
		if (value instanceof IArgs) {
			ArgTools.expandDeep((IArgs) value, templateEvaluator);
		}
	}

	public CommonField getField() {
		return field;
	}

	/**
	 * The value as formatted by its field.
	 */
	public String getFormattedValue() {
		return getField().format(value);
	}

	public Object getValue() {
		return value;
	}

	public void setField(CommonField field) {
		this.field = field;
	}

	public void setValue(Object value) {
		this.value = value;
	}

}
