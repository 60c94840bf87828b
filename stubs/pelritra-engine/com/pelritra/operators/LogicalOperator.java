// Stand-in for the pelritra expression engine (com.pelritra.engine), of which only some operators stand in the tree: the base of the logical operators (the in-tree Or).
package com.pelritra.operators;

import java.util.List;

import com.pelritra.engine.ast.Node;
import com.pelritra.engine.context.EvalContext;
import com.pelritra.engine.function.Functions;
import com.pelritra.engine.function.IFunctionOperator;

public abstract class LogicalOperator implements IFunctionOperator {

    @Override
    public Object call(Node parent, EvalContext context) {
        return evaluate(context, parent.getChildren());
    }

    abstract Boolean evaluate(EvalContext context, List<Node> arguments);

    /**
     * An operand counts as true only when it evaluates to Boolean.TRUE.
     */
    Boolean evalOperand(EvalContext context, Node node) {
        return Boolean.TRUE.equals(Functions.eval(context, node));
    }

    @Override
    public boolean stable() {
        return true;
    }
}
