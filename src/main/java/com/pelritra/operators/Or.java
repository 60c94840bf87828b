/*
 * Short-circuit logical or: when the first operand is true it is returned at once and the second
 * operand is never evaluated; otherwise the second operand's value is the result.
 */
package com.pelritra.operators;

import java.util.List;

import com.pelritra.engine.ast.Node;
import com.pelritra.engine.context.EvalContext;

/**
 * v0 || v1
 */
public class Or extends LogicalOperator {

    @Override
    Boolean evaluate(final EvalContext context, final List<Node> arguments) {
        Boolean first = evalOperand(context, arguments.get(0));
        if (first) {
            return first;
        }
        return evalOperand(context, arguments.get(1));
    }

    @Override
    public String getName() {
        return "||";
    }

}
