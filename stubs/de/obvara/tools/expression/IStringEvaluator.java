/* Stand-in for the maker's runtime library de.obvara.tools, written from its callers in the form model. */
package de.obvara.tools.expression;

import de.obvara.tools.functor.IArgs;

/**
 * Evaluates a template or expression; the caller hands it in.
 */
public interface IStringEvaluator {

	Object evaluate(String expression, IArgs args) throws EvaluationException;

}
