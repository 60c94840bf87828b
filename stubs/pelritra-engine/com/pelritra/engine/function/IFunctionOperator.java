// Stand-in for the pelritra expression engine (com.pelritra.engine), of which only some operators stand in the tree: an operator or function applied to a node's children.
package com.pelritra.engine.function;

import com.pelritra.engine.ast.Node;
import com.pelritra.engine.context.EvalContext;

public interface IFunctionOperator {

    Object call(Node parent, EvalContext context);

    /** The operator text, e.g. "<". */
    String getName();

    /** True when the same operands always give the same result. */
    boolean stable();
}
