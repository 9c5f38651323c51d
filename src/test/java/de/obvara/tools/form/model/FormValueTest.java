/*
 * Tests FormValue and FieldValue. Values are converted by the type of their field, and values with
 * no matching field are dropped. Missing parts and illegal values are refused with exact messages.
 * Checkbox values become booleans, or null when the box is three-state. Dates are formatted by
 * style or by pattern. Text is expanded at any depth, and initial values are resolved. The default
 * locale is switched to Germany around every test, because the expected date texts are German.
 */
package de.obvara.tools.form.model;

import static de.obvara.tools.form.model.FormTest.args;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import de.obvara.tools.functor.IArgs;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class FormValueTest {

	/**
	 * Its toString text is the form in which dates are fed as values.
	 */
	private static final ZonedDateTime DATE = ZonedDateTime.of(2020, 3, 4, 14,
			30, 0, 0, ZoneId.of("Europe/Berlin"));

	/**
	 * Three fields in the order name, date, agree; the tests below pick values by that order.
	 */
	private static IArgs formArgs() {
		return args("fields", args("name", args("type", "text", "id", "name"),
				"date", args("type", "datetime", "id", "date"), "agree", args(
						"type", "checkbox", "id", "agree")));
	}

	/**
	 * Unlike the helper in FormTest, this compares the whole message exactly.
	 */
	private static void assertRefused(IArgs args, String message) {
		try {
			FormValue.createFromArgs(args);
			fail("accepted " + args);
		} catch (IllegalArgumentException e) {
			assertEquals(message, e.getMessage());
		}
	}

	private Locale locale;

	/**
	 * The saved locale is restored after each test so that later tests see the default they
	 * started with.
	 */
	@Before
	public void fixLocale() {
		locale = Locale.getDefault();
		Locale.setDefault(Locale.GERMANY);
	}

	@After
	public void restoreLocale() {
		Locale.setDefault(locale);
	}

	@Test
	public void createFromArgsConvertsEachValueByItsField() {
		// "TRUE" in upper case is accepted, and "other" has no field, so it is dropped: only 3
		// values remain.
		FormValue value = FormValue.createFromArgs(args("form", formArgs(),
				"values", args("name", "Ada", "date", DATE.toString(),
						"agree", "TRUE", "other", "x")));
		assertEquals("Ada", value.getValue("name").getValue());
		assertEquals(DATE, value.getValue("date").getValue());
		assertEquals(Boolean.TRUE, value.getValue("agree").getValue());
		assertNull(value.getValue("other"));
		assertEquals(3, value.getValues().size());
		assertSame(value.getForm().getField("name"), value.getValue("name")
				.getField());
	}

	@Test
	public void checkboxValuesAreBooleansOrNullWhenThreeState() {
		assertEquals(Boolean.FALSE, FieldValue.createFromArgs(
				args("field", args("type", "checkbox", "id", "b"), "value",
						"false")).getValue());
		CheckboxField box = (CheckboxField) CommonField.createFromArgs(args(
				"type", "checkbox", "id", "b"));
		// A null value on a two-state box gives FALSE; after setThreeState(true) it gives null.
		assertEquals(Boolean.FALSE, FieldValue.createFrom(box, null)
				.getValue());
		box.setThreeState(true);
		assertNull(FieldValue.createFrom(box, null).getValue());
	}

	@Test
	public void createFromArgsRefusesMissingPartsAndIllegalValues() {
		// Empty args give null, while a form without values, or values without a form, is refused.
		assertNull(FormValue.createFromArgs(args()));
		assertRefused(args("values", args("name", "Ada")), "invalid form value");
		assertRefused(args("form", formArgs()), "invalid form value");
		assertRefused(args("form", formArgs(), "values", args("agree",
				"maybe")), "'maybe' not a legal boolean field value");
		// The Integer 5 is refused for a datetime field; only date text is accepted.
		assertRefused(args("form", formArgs(), "values", args("date", 5)),
				"'5' is not a legal DateTime");
	}

	@Test
	public void formattedValueFollowsStylesAndPattern() {
		Form form = Form.createFromArgs(formArgs());
		// A null text value formats as an empty string.
		assertEquals("", FieldValue.createFrom(form, "name", null)
				.getFormattedValue());
		assertEquals("Ada", FieldValue.createFrom(form, "name", "Ada")
				.getFormattedValue());
		DateTimeField field = (DateTimeField) form.getField("date");
		FieldValue date = FieldValue.createFrom(field, DATE.toString());
		// With no style set, the German short date "04.03.20" is given, without the time.
		assertEquals("04.03.20", date.getFormattedValue());
		field.setDateStyle("long");
		field.setTimeStyle("short");
		assertEquals("4. März 2020, 14:30", date.getFormattedValue());
		field.setDateStyle("none");
		// The date style "none" leaves only the short time.
		assertEquals("14:30", date.getFormattedValue());
		// A pattern takes precedence over both styles, which stay set.
		field.setPattern("dd.MM.yyyy HH:mm");
		assertEquals("04.03.2020 14:30", date.getFormattedValue());
	}

	@Test
	public void expandValuesEvaluatesTextAtAnyDepth() throws Exception {
		FormValue value = FormValue.createFromArgs(args("form", formArgs(),
				"values", args("name", "Hello {user}", "date", DATE.toString())));
		IArgs nested = args("greeting", args("text", "Bye {user}"));
		// The date now holds a ZonedDateTime, and 317 shows that expansion leaves non-text values
		// as they are.
		value.getValue("date").setValue(DATE);
		// A second value for "name" is added; 316 reads position 0 and still finds the first
		// value, so the added one does not take its place in the list.
		value.addFieldValue(FieldValue.createFrom(value.getForm(), "name",
				nested));
		value.expandValues((expression, args) -> expression.replace("{user}",
				"Ada"));
		assertEquals("Hello Ada", value.getValues().get(0).getValue());
		assertEquals(DATE, value.getValue("date").getValue());
		// The nested IArgs passed in is expanded in place, two levels down.
		assertEquals("Bye Ada", ((IArgs) nested.get("greeting")).get("text"));
	}

	@Test
	public void resolveInitialValueTakesDefaultLiteralOrVariable() {
		Form form = Form.createFromArgs(args("fields", args("text", args(
				"type", "text", "id", "text"), "agree", args("type",
				"checkbox", "id", "agree"), "photo", args("type", "image",
				"id", "photo"), "city", args("type", "text", "id", "city",
				"initialValue", "Berlin"), "user", args("type", "text", "id",
				"user", "initialValue", "${user}"))));
		// Per field in order: text without an initial value gives "", checkbox gives false, image
		// gives null, the literal gives "Berlin", and "${user}" is resolved to "Ada".
		String[] expected = { "", "false", null, "Berlin", "Ada" };
		for (int i = 0; i < expected.length; i++) {
			Object initial = form.getFields().get(i).resolveInitialValue(
					name -> "user".equals(name) ? "Ada" : null);
			// Compares toString so that the checkbox's Boolean false matches "false", and null
			// stays null.
			assertEquals(expected[i], initial == null ? null : initial
					.toString());
		}
	}

}
