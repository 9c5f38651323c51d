/*
 * Date-time field whose values are ZonedDateTime objects. restore parses strings with
 * ZonedDateTime.parse, and format renders values through a formatter built from a pattern or from
 * date and time style names. None of these three settings are read from args, so they stay null
 * until their setters are called, which yields a short localized date.
 */
package de.obvara.tools.form.model;

import de.obvara.tools.functor.IArgs;
import de.obvara.tools.string.StringTools;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

/**
 * A Date field accepting values of type {@link ZonedDateTime}.
 */
public class DateTimeField extends TextBasedField {

	private String dateStyle;
	private String timeStyle;
	private String pattern;

	public DateTimeField(FieldType type, IArgs args) {
		super(type, args);
	}

	/**
	 * A non-empty pattern wins over the styles. The recognised style names are "none", "short" and
	 * "long"; an empty dateStyle counts as "short" and an empty timeStyle as "none". For example,
	 * dateStyle "long" with timeStyle "short" gives ofLocalizedDateTime(LONG, SHORT), and
	 * dateStyle "none" with no time style still gives a short date. Any other name ends at the
	 * final short date and time.
	 */
	protected DateTimeFormatter createFormatter() {
		if (!StringTools.isEmpty(getPattern())) {
			return DateTimeFormatter.ofPattern(getPattern());
		}
		if (StringTools.isEmpty(getDateStyle())
				|| "short".equals(getDateStyle())) {
			if (StringTools.isEmpty(getTimeStyle())
					|| "none".equals(getTimeStyle())) {
				return DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT);
			}
			if ("short".equals(getTimeStyle())) {
				return DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT,
						FormatStyle.SHORT);
			}
			if ("long".equals(getTimeStyle())) {
				return DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT,
						FormatStyle.LONG);
			}
		}
		if ("none".equals(getDateStyle())) {
			if (StringTools.isEmpty(getTimeStyle())
					|| "none".equals(getTimeStyle())) {
				return DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT);
			}
			if ("short".equals(getTimeStyle())) {
				return DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT);
			}
			if ("long".equals(getTimeStyle())) {
				return DateTimeFormatter.ofLocalizedTime(FormatStyle.LONG);
			}
		}
		if ("long".equals(getDateStyle())) {
			if (StringTools.isEmpty(getTimeStyle())
					|| "none".equals(getTimeStyle())) {
				return DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG);
			}
			if ("short".equals(getTimeStyle())) {
				return DateTimeFormatter.ofLocalizedDateTime(FormatStyle.LONG,
						FormatStyle.SHORT);
			}
			if ("long".equals(getTimeStyle())) {
				return DateTimeFormatter.ofLocalizedDateTime(FormatStyle.LONG,
						FormatStyle.LONG);
			}
		}
		return DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT,
				FormatStyle.SHORT);
	}

	@Override
	public String format(Object value) {
		if (value instanceof ZonedDateTime) {
			// The formatter is built anew on each call, so style or pattern changes take effect at
			// once.
			DateTimeFormatter formatter = createFormatter();
			return formatter.format((ZonedDateTime) value);
		}
		return super.format(value);
	}

	public String getDateStyle() {
		return dateStyle;
	}

	public String getPattern() {
		return pattern;
	}

	public String getTimeStyle() {
		return timeStyle;
	}

	@Override
	public Object restore(Object value) {
		if (value == null) {
			return null;
		}
		if (value instanceof String) {
			// Expects ISO zoned text with an offset, such as "2019-03-01T10:15:30+01:00";
			// malformed text throws DateTimeParseException, and a value that is already a
			// ZonedDateTime reaches the throw below.
			return ZonedDateTime.parse((String) value);
		}
		throw new IllegalArgumentException("'" + value
				+ "' is not a legal DateTime");
	}

	public void setDateStyle(String dateStyle) {
		this.dateStyle = dateStyle;
	}

	public void setPattern(String pattern) {
		this.pattern = pattern;
	}

	public void setTimeStyle(String timeStyle) {
		this.timeStyle = timeStyle;
	}

}
