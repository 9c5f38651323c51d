/*
 * Container of fields in insertion order, with an id and a free-form property map, built from a
 * specification by createFromArgs. Adding or removing a field also sets or clears the field's
 * reference back to this form, and fields are found by their id.
 */
package de.obvara.tools.form.model;

import de.obvara.tools.functor.ArgTools;
import de.obvara.tools.functor.Args;
import de.obvara.tools.functor.IArgs;

import java.util.ArrayList;
import java.util.List;

public class Form {

	/**
	 * Create a form from <code>args</code> holding "id", "fields" and
	 * "properties".
	 */
	public static Form createFromArgs(IArgs args) {
		if (args == null || args.size() == 0) {
			return null;
		}
		Form form = new Form();
		form.setId(ArgTools.getString(args, "id", null));
		IArgs fieldArgs = ArgTools.getArgs(args, "fields", Args.create());
		// Only the binding values are used, so each entry's own "id" key names the field, not its
		// binding name.
		for (IArgs.IBinding binding : fieldArgs) {
			CommonField field = CommonField.createFromArgs(ArgTools
					.toArgs(binding.getValue()));
			form.addField(field);
		}
		IArgs propertyArgs = ArgTools
				.getArgs(args, "properties", Args.create());
		form.setProperties(propertyArgs);
		return form;
	}

	private String id;
	private List<CommonField> fields = new ArrayList<CommonField>();
	private IArgs properties;

	public void addField(CommonField field) {
		fields.add(field);
		field.setForm(this);
	}

	public CommonField getField(String name) {
		// addField does not reject duplicate ids, and findAny then gives no defined choice among
		// the matches.
		return fields.stream().filter(field -> field.getId().equals(name))
				.findAny().orElse(null);
	}

	public List<CommonField> getFields() {
		return fields;
	}

	public String getId() {
		return id;
	}

	public IArgs getProperties() {
		return properties;
	}

	public Object getProperty(String name, Object defaultValue) {
		return ArgTools.getObject(properties, name, defaultValue);
	}

	public void removeField(CommonField field) {
		fields.remove(field);
		field.setForm(null);
	}

	/**
	 * Replacing the list leaves the fields' form references untouched, unlike addField.
	 */
	public void setFields(List<CommonField> fields) {
		this.fields = fields;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setProperties(IArgs args) {
		this.properties = args;
	}

	/**
	 * properties is null on a new Form until setProperties is called; createFromArgs always sets
	 * it.
	 */
	public void setProperty(String name, Object value) {
		ArgTools.putPath(properties, name, value);
	}

}
