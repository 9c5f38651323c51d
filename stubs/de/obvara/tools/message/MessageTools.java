/* Stand-in for the maker's runtime library de.obvara.tools, written from its callers in the form model. */
package de.obvara.tools.message;

public class MessageTools {

	public static IMessageBundle getMessageBundle(Class<?> type) {
		return new IMessageBundle() {
		};
	}

	private MessageTools() {
		super();
	}

}
