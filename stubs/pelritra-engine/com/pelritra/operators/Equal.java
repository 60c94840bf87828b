// Stand-in for the pelritra expression engine (com.pelritra.engine), of which only some operators stand in the tree: the == operator the in-tree NotEqual and LessThan build on.
package com.pelritra.operators;

import java.util.List;

import com.pelritra.engine.ast.IToMethodOperator;
import com.pelritra.engine.ast.Node;
import com.pelritra.engine.codegen.ConstantMethodGenerator;
import com.pelritra.engine.codegen.MethodGenerator;
import com.pelritra.engine.context.EvalContext;
import com.pelritra.engine.function.Functions;
import com.pelritra.engine.function.IFunctionOperator;
import com.pelritra.engine.util.NumberUtils;

/**
 * 等于 ==: numbers are equal by value (2 == 2.0), other values by equals.
 */
public class Equal implements IFunctionOperator, IToMethodOperator {

    @Override
    public Object call(Node parent, EvalContext context) {
        List<Node> arguments = parent.getChildren();
        if (arguments == null || arguments.size() != 2) {
            throw new NullPointerException("传入参数数组为空或者参数个数不正确!");
        }
        return compare(Functions.eval(context, arguments.get(0)), Functions.eval(context, arguments.get(1)));
    }

    boolean compare(Object arg0, Object arg1) {
        return equals(arg0, arg1);
    }

    static boolean equals(Object a, Object b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }
        if (a instanceof Number && b instanceof Number) {
            return NumberUtils.toDouble((Number) a) == NumberUtils.toDouble((Number) b);
        }
        return a.equals(b);
    }

    String compareSource(String expr0, String expr1) {
        return "ObjectUtils.equal(" + expr0 + "," + expr1 + ")";
    }

    /**
     * Appends an operand that sits next to a number: numeric sources as they are, others through
     * NumberUtil.toDouble.
     */
    static void appendNumber(Class<?> type, String expr, StringBuilder out) {
        if (Number.class.isAssignableFrom(type) || (type.isPrimitive() && type != boolean.class)) {
            out.append(expr);
        } else {
            out.append("NumberUtil.toDouble(").append(expr).append(")");
        }
    }

    @Override
    public MethodGenerator toMethod(Node parent, EvalContext context) {
        Node arg0 = parent.getChildren().get(0);
        Node arg1 = parent.getChildren().get(1);
        String expr0 = "(" + arg0.toMethod(context).source(context, arg0) + ")";
        String expr1 = "(" + arg1.toMethod(context).source(context, arg1) + ")";
        return new ConstantMethodGenerator(Boolean.class, compareSource(expr0, expr1));
    }

    @Override
    public String getName() {
        return "==";
    }

    @Override
    public boolean stable() {
        return true;
    }
}
