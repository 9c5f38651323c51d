/*
 * Holds this package's message bundle, loaded when the class is first used.
 */
package de.obvara.tools.form.model;

import de.obvara.tools.message.IMessageBundle;
import de.obvara.tools.message.MessageTools;

final class PACKAGE {

	public final static IMessageBundle Messages = MessageTools
			.getMessageBundle(PACKAGE.class);

	private PACKAGE() {
		super();
	}

}
