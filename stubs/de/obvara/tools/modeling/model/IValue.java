/* Stand-in for the maker's runtime library de.obvara.tools, written from its callers in the form model. */
package de.obvara.tools.modeling.model;

/**
 * A value that may depend on variables.
 */
public interface IValue {

	Object resolve(IVariableResolver resolver);

}
