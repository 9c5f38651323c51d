/*
 * Builds a three-field order form and its entered values as nested IArgs, turns them into a
 * FormValue and prints each field's formatted value. It then expands the name value with a
 * literal-replacing evaluator and resolves every field's initial value against a one-variable
 * resolver. Finally it shows createFromArgs refusing a checkbox value.
 */
import de.obvara.tools.form.model.CommonField;
import de.obvara.tools.form.model.FieldValue;
import de.obvara.tools.form.model.FormValue;
import de.obvara.tools.functor.Args;
import de.obvara.tools.functor.IArgs;

/**
 * A caller of the form model: run after the build with
 * <code>java -cp target/classes example/FormExample.java</code>.
 */
public class FormExample {

	/**
	 * The label is the id with its first letter upper-cased, so "agree" gives "Agree"; an empty id
	 * would throw StringIndexOutOfBoundsException from substring.
	 */
	private static IArgs field(String type, String id, Object initialValue) {
		IArgs field = Args.create();
		field.put("type", type);
		field.put("id", id);
		field.put("label", id.substring(0, 1).toUpperCase() + id.substring(1));
		field.put("initialValue", initialValue);
		return field;
	}

	public static void main(String[] args) throws Exception {
		IArgs fields = Args.create();
		fields.put("name", field("text", "name", "${user}"));
		fields.put("date", field("datetime", "date", null));
		fields.put("agree", field("checkbox", "agree", true));
		IArgs form = Args.create();
		form.put("id", "order");
		form.put("fields", fields);

		IArgs values = Args.create();
		// "{user}" here has no "$", so it stays plain text until the evaluator below replaces it,
		// unlike the "${user}" initial value of the name field, which is a variable read by the
		// resolver.
		values.put("name", "Order of {user}");
		// Text in the form ZonedDateTime.toString gives, as the tests feed for datetime fields.
		values.put("date", "2020-03-04T14:30+01:00[Europe/Berlin]");
		values.put("agree", "true");
		IArgs specification = Args.create();
		specification.put("form", form);
		specification.put("values", values);

		FormValue formValue = FormValue.createFromArgs(specification);
		for (FieldValue value : formValue.getValues()) {
			System.out.println(value.getField().getLabel() + ": "
					+ value.getFormattedValue());
		}

		// The evaluator ignores its arguments and only replaces the literal "{user}", so "Order of
		// {user}" becomes "Order of Ada".
		formValue.expandValues((expression, arguments) -> expression.replace(
				"{user}", "Ada"));
		System.out.println("expanded name: "
				+ formValue.getValue("name").getValue());

		// The resolver answers only "user": name's "${user}" gives "Ada", and agree gives its
		// literal true.
		for (CommonField field : formValue.getForm().getFields()) {
			System.out.println("initial " + field.getId() + ": "
					+ field.resolveInitialValue(name -> "user".equals(name)
							? "Ada" : null));
		}

		// values is the same object held in specification, so this overwrite changes the
		// specification read again below; "maybe" is neither true nor false, so the call throws.
		values.put("agree", "maybe");
		try {
			FormValue.createFromArgs(specification);
		} catch (IllegalArgumentException e) {
			System.out.println("refused: " + e.getMessage());
		}
	}

}
