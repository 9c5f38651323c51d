/*
 * Describes a kind of field by id, label, icon and an optional template of default arguments, and
 * builds the matching CommonField subclass. createField layers the caller's arguments over the
 * template and picks the subclass by comparing this id with the FieldTypes constants.
 */
package de.obvara.tools.form.model;

import de.obvara.tools.functor.ArgTools;
import de.obvara.tools.functor.Args;
import de.obvara.tools.functor.IArgs;

public class FieldType {

	private String id;
	private String label;
	private String icon;
	private IArgs template;

	public FieldType() {
		super();
	}

	public FieldType(String id) {
		super();
		this.id = id;
	}

	public FieldType(String id, IArgs template) {
		super();
		this.id = id;
		this.template = template;
	}

	public CommonField createField(IArgs args) {
		// putAllDeep merges args over the template's entries, so a key given in args overrides
		// that key's template default.
		IArgs tempArgs = template == null ? Args.create() : template.copy();
		ArgTools.putAllDeep(tempArgs, args);
		// Matching is by id alone, so a temporary FieldType from FieldTypes.create with a
		// registered id builds the same subclass; an id matching no constant throws.
		if (FieldTypes.TEXT.getId().equals(getId())) {
			return new TextField(this, tempArgs);
		} else if (FieldTypes.NUMBER.getId().equals(getId())) {
			return new NumberField(this, tempArgs);
		} else if (FieldTypes.DATETIME.getId().equals(getId())) {
			return new DateTimeField(this, tempArgs);
		} else if (FieldTypes.CHECKBOX.getId().equals(getId())) {
			return new CheckboxField(this, tempArgs);
		} else if (FieldTypes.IMAGE.getId().equals(getId())) {
			return new ImageField(this, tempArgs);
		} else if (FieldTypes.SIGNATURE.getId().equals(getId())) {
			return new SignatureDepictionField(this, tempArgs);
		}
		throw new IllegalArgumentException("invalid field type " + getId());
	}

	public String getIcon() {
		return icon;
	}

	public String getId() {
		return id;
	}

	public String getLabel() {
		return label;
	}

	/**
	 * Get the default props for a field of this type.
	 */
	public IArgs getTemplate() {
		return template;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setTemplate(IArgs template) {
		this.template = template;
	}

}
