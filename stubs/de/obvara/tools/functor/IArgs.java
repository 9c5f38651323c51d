/* Stand-in for the maker's runtime library de.obvara.tools, written from its callers in the form model. */
package de.obvara.tools.functor;

/**
 * Ordered named bindings.
 */
public interface IArgs extends Iterable<IArgs.IBinding> {

	interface IBinding {

		String getName();

		Object getValue();

	}

	IArgs copy();

	Object get(String name);

	void put(String name, Object value);

	int size();

}
