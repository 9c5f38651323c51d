/*
 * Tests Form.createFromArgs, which builds typed fields from nested IArgs. They check the class and
 * attributes of each field, the defaults used when an attribute is missing, and the errors for an
 * unknown type or a badly typed attribute. They also check that a FieldTypes template supplies
 * defaults and is not changed when a field is made from it, and that form properties are read and
 * written by dotted paths. Every test builds its input with the args helper.
 */
package de.obvara.tools.form.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.obvara.tools.enumeration.common.EnumResize;
import de.obvara.tools.functor.Args;
import de.obvara.tools.functor.IArgs;
import de.obvara.tools.modeling.model.CommonDomain;
import de.obvara.tools.modeling.model.IDomain;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.Test;

public class FormTest {

	/**
	 * namesAndValues alternates a String name and its value, e.g. args("id", "a") binds id to "a";
	 * an odd count throws ArrayIndexOutOfBoundsException. The field order checked below relies on
	 * the bindings keeping the order they were put in.
	 */
	static IArgs args(Object... namesAndValues) {
		IArgs result = Args.create();
		for (int i = 0; i < namesAndValues.length; i += 2) {
			result.put((String) namesAndValues[i], namesAndValues[i + 1]);
		}
		return result;
	}

	/**
	 * Wraps the field attributes under the key "f" in an otherwise empty form. The check passes
	 * only on an IllegalArgumentException whose message contains the given part; the
	 * AssertionError from fail is not caught here.
	 */
	private static void assertRefused(IArgs fieldArgs, String message) {
		try {
			Form.createFromArgs(args("fields", args("f", fieldArgs)));
			fail("accepted " + fieldArgs);
		} catch (IllegalArgumentException e) {
			assertTrue(e.getMessage(), e.getMessage().contains(message));
		}
	}

	@Test
	public void createFromArgsMakesEachFieldOfItsTypeWithItsAttributes() {
		IDomain domain = CommonDomain.createFrom("A,B");
		// Attributes come in mixed forms (int 10, text "20.5", float 200f, text "false", Boolean
		// true, text "grow" and an EnumResize constant), so the asserts below show each form is
		// converted to the same typed value.
		Form form = Form.createFromArgs(args("id", "order", "fields", args(
				"name", args("type", "text", "id", "name", "label", "Name",
						"description", "Your full name", "x", 10, "y", "20.5",
						"width", 200f, "height", 30, "pageRange", "1-2",
						"editable", "false", "required", true, "hResize",
						"grow", "vResize", EnumResize.SHRINK, "fontName",
						"Helvetica", "fontSize", 12, "properties", args(
								"color", "red"), "domain", domain),
				"amount", args("type", "number", "id", "amount"), "date",
				args("type", "datetime", "id", "date"), "agree", args("type",
						"checkbox", "id", "agree"), "photo", args("type",
						"image", "id", "photo"), "sign", args("type",
						"signature", "id", "sign"))));
		assertEquals("order", form.getId());
		// getFields keeps the order in which the fields were put, one class per type name.
		assertEquals(Arrays.asList(TextField.class, NumberField.class,
				DateTimeField.class, CheckboxField.class, ImageField.class,
				SignatureDepictionField.class), form.getFields().stream()
				.map(Object::getClass).collect(Collectors.toList()));
		TextField name = (TextField) form.getField("name");
		assertSame(form, name.getForm());
		assertSame(FieldTypes.TEXT, name.getType());
		assertEquals("Name", name.getLabel());
		assertEquals("Your full name", name.getDescription());
		assertEquals(10f, name.getX(), 0f);
		assertEquals(20.5f, name.getY(), 0f);
		assertEquals(200f, name.getWidth(), 0f);
		assertEquals(30f, name.getHeight(), 0f);
		assertEquals("1-2", name.getPageRange());
		assertFalse(name.getEditable());
		assertTrue(name.getRequired());
		assertSame(EnumResize.GROW, name.getHResize());
		assertSame(EnumResize.SHRINK, name.getVResize());
		assertEquals("Helvetica", name.getFontName());
		assertEquals(12f, name.getFontSize(), 0f);
		assertEquals("red", name.getProperty("color", null));
		assertSame(domain, name.getDomain());
		NumberField amount = (NumberField) form.getField("amount");
		// amount sets no attributes, so these asserts pin the defaults: width 100, page range "0",
		// editable, not required, no resize, font size -1.
		assertNull(amount.getDescription());
		assertEquals(100f, amount.getWidth(), 0f);
		assertEquals("0", amount.getPageRange());
		assertTrue(amount.getEditable());
		assertFalse(amount.getRequired());
		assertNull(amount.getHResize());
		assertEquals(-1f, amount.getFontSize(), 0f);
		assertNull(amount.getDomain());
		assertNull(amount.getInitialValue());
		// An unknown id gives null rather than an exception.
		assertNull(form.getField("missing"));
	}

	@Test
	public void createFromArgsRefusesUnknownTypesAndWrongAttributes() {
		// Args with no attributes at all give null, not an empty form.
		assertNull(Form.createFromArgs(Args.create()));
		assertRefused(args("type", "radio"), "unknown field type radio");
		// "wide" cannot be read as a number, and the message must name the attribute.
		assertRefused(args("type", "text", "width", "wide"), "width");
		assertRefused(args("type", "text", "editable", "maybe"), "editable");
		assertRefused(args("type", "text", "hResize", "sideways"), "hResize");
	}

	@Test
	public void fieldTypeTemplateGivesDefaultsAndStaysAsItWas() {
		// A type looked up by name is the shared constant itself.
		assertSame(FieldTypes.TEXT, FieldTypes.create("text"));
		IArgs template = args("type", "text", "width", 300, "fontName",
				"Courier", "properties", args("color", "red"));
		FieldType type = FieldTypes.create(template);
		// The field's own width 50 wins over the template's 300, the missing fontName comes from
		// the template, and the two properties maps are merged so that both keys are present.
		TextField field = (TextField) type.createField(args("id", "a",
				"width", 50, "properties", args("size", "big")));
		assertEquals(50f, field.getWidth(), 0f);
		assertEquals("Courier", field.getFontName());
		assertEquals("red", field.getProperty("color", null));
		assertEquals("big", field.getProperty("size", null));
		// After createField the template still has its 4 entries, width 300 and one property, so
		// defaults must be merged into a copy and not into the template.
		assertEquals(4, template.size());
		assertEquals(300, template.get("width"));
		assertEquals(1, ((IArgs) template.get("properties")).size());
	}

	@Test
	public void propertiesAreReachedByDottedPath() {
		Form form = Form.createFromArgs(args("fields", args(), "properties",
				args("layout", args("size", "A4"))));
		// "layout" already exists and gains "color" beside "size"; "owner" is absent and is
		// created by this call.
		form.setProperty("layout.color", "blue");
		form.setProperty("owner.name", "Ada");
		assertEquals("A4", form.getProperty("layout.size", null));
		assertEquals("blue", form.getProperty("layout.color", null));
		assertEquals("Ada", form.getProperty("owner.name", null));
		// A missing leaf under an existing branch gives the default passed in.
		assertEquals("none", form.getProperty("layout.margin", "none"));
	}

}
