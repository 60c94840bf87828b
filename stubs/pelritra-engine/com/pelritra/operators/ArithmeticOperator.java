// Stand-in for the pelritra expression engine (com.pelritra.engine), of which only some operators stand in the tree: the base of the binary arithmetic operators (the in-tree Modulo).
package com.pelritra.operators;

import java.util.List;

import com.pelritra.engine.ast.Node;
import com.pelritra.engine.context.EvalContext;
import com.pelritra.engine.function.Functions;
import com.pelritra.engine.function.IFunctionOperator;

/**
 * Both operands must be numbers; they are worked out as doubles.
 */
public abstract class ArithmeticOperator implements IFunctionOperator {

    @Override
    public Object call(Node parent, EvalContext context) {
        List<Node> arguments = parent.getChildren();
        if (arguments == null || arguments.size() != 2) {
            throw new NullPointerException("传入参数数组为空或者参数个数不正确!");
        }
        Object o1 = Functions.eval(context, arguments.get(0));
        Object o2 = Functions.eval(context, arguments.get(1));
        if (!(o1 instanceof Number) || !(o2 instanceof Number)) {
            throw new IllegalArgumentException(getName() + " needs two numbers: " + o1 + ", " + o2);
        }
        return calculate(((Number) o1).doubleValue(), ((Number) o2).doubleValue());
    }

    abstract Object calculate(double d1, double d2);

    @Override
    public boolean stable() {
        return true;
    }
}
