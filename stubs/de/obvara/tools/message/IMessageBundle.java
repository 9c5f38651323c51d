/* Stand-in for the maker's runtime library de.obvara.tools, written from its callers in the form model. */
package de.obvara.tools.message;

/**
 * The messages of a package; nothing reads one yet.
 */
public interface IMessageBundle {

}
