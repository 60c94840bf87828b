// Stand-in for the pelritra expression engine (com.pelritra.engine), of which only some operators stand in the tree: evaluation of an operand node.
package com.pelritra.engine.function;

import com.pelritra.engine.ast.Node;
import com.pelritra.engine.context.EvalContext;

public class Functions {

    public static Object eval(EvalContext context, Node node) {
        return node == null ? null : node.eval(context);
    }
}
