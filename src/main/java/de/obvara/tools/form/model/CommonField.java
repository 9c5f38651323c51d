/*
 * Abstract base for every form field: it reads layout, labelling, validation and value settings
 * from an IArgs map once, at construction, and subclasses refine formatting, default values and
 * conversion. createFromArgs looks up the FieldType named by the "type" key and lets it build the
 * concrete subclass. The owning Form is not set here; Form.addField links it. Initial values are
 * kept as an IValue and turned into objects only by resolveInitialValue.
 */
package de.obvara.tools.form.model;

import de.obvara.tools.enumeration.common.EnumResize;
import de.obvara.tools.functor.ArgTools;
import de.obvara.tools.functor.Args;
import de.obvara.tools.functor.IArgs;
import de.obvara.tools.modeling.model.CommonDomain;
import de.obvara.tools.modeling.model.CommonValue;
import de.obvara.tools.modeling.model.IDomain;
import de.obvara.tools.modeling.model.IValue;
import de.obvara.tools.modeling.model.IVariableResolver;
import de.obvara.tools.string.StringTools;

public abstract class CommonField {

	/**
	 * Throws IllegalArgumentException, via FieldTypes.getFieldType, when the "type" key is missing
	 * or names no registered type.
	 */
	public static CommonField createFromArgs(IArgs args) {
		FieldType type = FieldTypes.getFieldType(args);
		return type.createField(args);
	}

	private Form form;
	private FieldType type;
	private String id;
	private String label;
	private String description;
	private float x;
	private float y;
	private float width;
	private float height;
	private String pageRange;
	private EnumResize hResize;
	private EnumResize vResize;
	private IDomain domain;
	private boolean editable;
	private boolean required;
	private IValue initialValue;
	private IArgs properties;

	/**
	 * initFromArgs runs inside this constructor, so an overriding subclass sets its own fields
	 * before its constructor body runs. Those fields must have no initializers or later
	 * assignments that would overwrite what initFromArgs stored.
	 */
	protected CommonField(FieldType type, IArgs args) {
		super();
		this.type = type;
		initFromArgs(args);
	}

	public String format(Object value) {
		if (value == null) {
			return "";
		}
		return StringTools.safeString(value);
	}

	public Object getDefaultInitialValue() {
		return null;
	}

	public String getDescription() {
		return description;
	}

	public IDomain getDomain() {
		return domain;
	}

	public boolean getEditable() {
		return editable;
	}

	public Form getForm() {
		return form;
	}

	public float getHeight() {
		return height;
	}

	public EnumResize getHResize() {
		return hResize;
	}

	public String getId() {
		return id;
	}

	public IValue getInitialValue() {
		return initialValue;
	}

	public String getLabel() {
		return label;
	}

	public String getPageRange() {
		return pageRange;
	}

	public IArgs getProperties() {
		return properties;
	}

	/**
	 * Reads the free-form properties map, which initFromArgs sets to an empty Args when the
	 * "properties" key is absent.
	 */
	public Object getProperty(String name, Object defaultValue) {
		return ArgTools.getObject(properties, name, defaultValue);
	}

	public boolean getRequired() {
		return required;
	}

	public FieldType getType() {
		return type;
	}

	public EnumResize getVResize() {
		return vResize;
	}

	public float getWidth() {
		return width;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	/**
	 * Each setting falls back to a default. Description and label default to the type's label,
	 * editable to true and required to false. Width and height default to 100, x and y to 0,
	 * pageRange to "0", and both resize modes to null.
	 */
	protected void initFromArgs(IArgs args) {
		setDescription(ArgTools.getString(args, "description", getType().getLabel()));
		setDomain(CommonDomain.createFrom(ArgTools.getObject(args, "domain",
				null)));
		setEditable(ArgTools.getBoolStrict(args, "editable", true));
		setHeight(ArgTools.getFloatStrict(args, "height", 100));
		setId(ArgTools.getString(args, "id", null));
		setInitialValue(CommonValue.createFrom(ArgTools.getObject(args,
				"initialValue", null)));
		setLabel(ArgTools.getString(args, "label", getType().getLabel()));
		setPageRange(ArgTools.getString(args, "pageRange", "0"));
		setProperties(ArgTools.getArgs(args, "properties", Args.create()));
		setRequired(ArgTools.getBoolStrict(args, "required", false));
		setHResize((EnumResize) ArgTools.getEnumItemStrict(args,
				EnumResize.META, "hResize", null));
		setVResize((EnumResize) ArgTools.getEnumItemStrict(args,
				EnumResize.META, "vResize", null));
		setWidth(ArgTools.getFloatStrict(args, "width", 100));
		setX(ArgTools.getFloatStrict(args, "x", 0));
		setY(ArgTools.getFloatStrict(args, "y", 0));
	}

	/**
	 * With no IValue set, this returns the subclass default, for example false for CheckboxField
	 * and "" for TextField; otherwise the IValue is resolved against resolver.
	 */
	public Object resolveInitialValue(IVariableResolver resolver) {
		return initialValue != null ? initialValue.resolve(resolver)
				: getDefaultInitialValue();
	}

	/**
	 * Identity here; CheckboxField and DateTimeField override it to turn the stored form back into
	 * a typed value.
	 */
	public Object restore(Object value) {
		// transform from String
		return value;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setDomain(IDomain domain) {
		this.domain = domain;
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	public void setForm(Form form) {
		this.form = form;
	}

	public void setHeight(float height) {
		this.height = height;
	}

	public void setHResize(EnumResize hResize) {
		this.hResize = hResize;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setInitialValue(IValue initialValue) {
		this.initialValue = initialValue;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setPageRange(String pageRange) {
		this.pageRange = pageRange;
	}

	public void setProperties(IArgs properties) {
		this.properties = properties;
	}

	public void setRequired(boolean required) {
		this.required = required;
	}

	public void setType(FieldType type) {
		this.type = type;
	}

	public void setVResize(EnumResize vResize) {
		this.vResize = vResize;
	}

	public void setWidth(float width) {
		this.width = width;
	}

	public void setX(float x) {
		this.x = x;
	}

	public void setY(float y) {
		this.y = y;
	}

	/**
	 * Counterpart of restore; returns value unchanged, so any subclass that overrides neither
	 * method stores and restores the same object.
	 */
	public Object store(Object value) {
		// transform to string
		return value;
	}

}
