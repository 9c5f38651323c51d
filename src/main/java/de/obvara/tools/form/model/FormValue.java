/*
 * A filled-in form: a Form plus the FieldValues supplied for it. createFromArgs builds the form
 * from the "form" key, then makes one FieldValue per binding of "values", skipping names the form
 * has no field for. expandValues evaluates templates in every value, in list order.
 */
package de.obvara.tools.form.model;

import de.obvara.tools.expression.EvaluationException;
import de.obvara.tools.expression.IStringEvaluator;
import de.obvara.tools.functor.ArgTools;
import de.obvara.tools.functor.IArgs;

import java.util.ArrayList;
import java.util.List;

public class FormValue {

	/**
	 * A current value specification should look like<pre>
	 * {
	 *   form: {...},
	 *   values: {
	 *      file.label: "Testfile",
	 *      jobInformation.Datum: D:2019,
	 *      ... 
	 *   }
	 * }
	 * </pre>
	 */
	public static FormValue createFromArgs(IArgs args) {
		if (args == null || args.size() == 0) {
			return null;
		}
		FormValue result = new FormValue();
		// Both keys are required: a missing or empty "form", or a missing "values", throws
		// IllegalArgumentException.
		Form form = Form.createFromArgs(ArgTools.getArgs(args, "form", null));
		if (form == null) {
			throw new IllegalArgumentException("invalid form value");
		}
		result.setForm(form);
		IArgs values = ArgTools.getArgs(args, "values", null);
		if (values == null) {
			throw new IllegalArgumentException("invalid form value");
		}
		for (IArgs.IBinding binding : values) {
			// A binding whose name matches no field id yields null and is dropped without error.
			FieldValue value = FieldValue.createFrom(form, binding);
			if (value != null) {
				result.addFieldValue(value);
			}
		}
		return result;
	}

	private Form form;
	private List<FieldValue> values = new ArrayList<>();

	public void addFieldValue(FieldValue value) {
		values.add(value);
	}

	public void expandValues(IStringEvaluator templateEvaluator)
			throws EvaluationException {
		for (FieldValue fieldValue : getValues()) {
			fieldValue.expand(templateEvaluator);
		}
	}

	public Form getForm() {
		return form;
	}

	/**
	 * Returns a match by field id, or null; two values for the same field give no defined choice
	 * between them.
	 */
	public FieldValue getValue(String name) {
		return values.stream().filter(
				value -> value.getField().getId().equals(name)).findAny()
				.orElse(null);
	}

	public List<FieldValue> getValues() {
		return values;
	}

	public void setForm(Form form) {
		this.form = form;
	}

	public void setValues(List<FieldValue> values) {
		this.values = values;
	}

}
