/* Stand-in for the maker's runtime library de.obvara.tools, written from its callers in the form model. */
package de.obvara.tools.modeling.model;

/**
 * The values a field may take.
 */
public interface IDomain {

}
