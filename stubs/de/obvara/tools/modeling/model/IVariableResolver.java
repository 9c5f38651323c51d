/* Stand-in for the maker's runtime library de.obvara.tools, written from its callers in the form model. */
package de.obvara.tools.modeling.model;

/**
 * Answers a variable's value for its name; the caller hands it in.
 */
public interface IVariableResolver {

	Object resolveVariable(String name);

}
