/*
 * Base for fields that draw text, adding a font name and size that are read from args after the
 * common settings.
 */
package de.obvara.tools.form.model;

import de.obvara.tools.functor.ArgTools;
import de.obvara.tools.functor.IArgs;

public abstract class TextBasedField extends CommonField {

	private String fontName;
	private float fontSize;

	protected TextBasedField(FieldType type, IArgs args) {
		super(type, args);
	}

	public String getFontName() {
		return fontName;
	}

	public float getFontSize() {
		return fontSize;
	}

	@Override
	protected void initFromArgs(IArgs args) {
		super.initFromArgs(args);
		setFontName(ArgTools.getString(args, "fontName", null));
		// -1 marks a size that was not given, just as a missing fontName stays null.
		setFontSize(ArgTools.getFloatStrict(args, "fontSize", -1));
	}

	public void setFontName(String fontName) {
		this.fontName = fontName;
	}

	public void setFontSize(float fontSize) {
		this.fontSize = fontSize;
	}

}
