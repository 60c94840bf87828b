/*
 * Implements the < operator both by direct evaluation and by emitting Java source for compiled
 * expressions. call evaluates the two child nodes and hands the values to compare, which
 * subclasses override to change the relation. toMethod builds source through the static
 * buildRelationExpr with getName() as the relation text, so a subclass that overrides only getName
 * and compare also gets matching generated code.
 */
package com.pelritra.operators;

import java.util.List;

import com.pelritra.engine.ExpressionEngine;
import com.pelritra.engine.ast.IToMethodOperator;
import com.pelritra.engine.ast.Node;
import com.pelritra.engine.codegen.ConstantMethodGenerator;
import com.pelritra.engine.codegen.MethodGenerator;
import com.pelritra.engine.context.EvalContext;
import com.pelritra.engine.function.Functions;
import com.pelritra.engine.function.IFunctionOperator;
import com.pelritra.engine.util.NumberUtils;

/**
 * 小于
 */
public class LessThan implements IFunctionOperator, IToMethodOperator {

    @Override
    public Object call(final Node parent, final EvalContext context) {
        final List<Node> arguments = parent.getChildren();
        // Exactly two operands are required; any other count, or no child list at all, is reported
        // as a NullPointerException.
        if (arguments == null || arguments.size() != 2) {
            throw new NullPointerException("传入参数数组为空或者参数个数不正确!");
        }
        final Object o1 = Functions.eval(context, arguments.get(0));
        final Object o2 = Functions.eval(context, arguments.get(1));
        return compare(o1, o2);
    }

    public boolean compare(Object a, Object b) {
        // The same reference, including null against null, is never less than itself, and a single
        // null also yields false.
        if (a == b)
            return false;
        if (a == null || b == null) {
            return false;
        }
        if (a instanceof Number && b instanceof Number) {
            // Numbers of mixed types compare by double value, e.g. Integer 3 and Long 5 become 3.0
            // < 5.0, which is true.
            return NumberUtils.toDouble((Number) a) < NumberUtils.toDouble((Number) b);
        }
        // Non-numeric values such as two Strings use their natural ordering; values that are
        // neither both Numbers nor both Comparable give false.
        if (a instanceof Comparable && b instanceof Comparable && ((Comparable) a).compareTo(b) < 0) {
            return true;
        }
        return false;
    }

    public static StringBuilder buildRelationExpr(Node parent, EvalContext context, String relation) {
        List<Node> arguments = parent.getChildren();
        Node arg0 = arguments.get(0);
        Node arg1 = arguments.get(1);
        MethodGenerator m0 = arg0.toMethod(context);
        MethodGenerator m1 = arg1.toMethod(context);
        Class<?> returnType0 = m0.returnType(context, arg0);
        Class<?> returnType1 = m1.returnType(context, arg1);
        String expr0 = "(" + m0.source(context, arg0) + ")";
        String expr1 = "(" + m1.source(context, arg1) + ")";

        StringBuilder expr = new StringBuilder();
        // Only one side needs a numeric static type, and the other side is passed through
        // Equal.appendNumber; two non-numeric Comparables instead become source such as
        // NumberUtil.compare((a),(b))<0.
        if (Number.class.isAssignableFrom(returnType0)) {
            expr.append(expr0);
            expr.append(relation);
            Equal.appendNumber(returnType1, expr1, expr);
        } else
        if (Number.class.isAssignableFrom(returnType1)) {
            Equal.appendNumber(returnType0, expr0, expr);
            expr.append(relation);
            expr.append(expr1);
        } else
        if (Comparable.class.isAssignableFrom(returnType0) && Comparable.class.isAssignableFrom(returnType1)) {
            expr.append("NumberUtil.compare(" + expr0 + "," + expr1 + ")" + relation + "0");
        } else {
            throw new UnsupportedOperationException("类型" + returnType0 + "与类型" + returnType1 + "不支持比较操作。");
        }
        return expr;
    }

    @Override
    public ConstantMethodGenerator toMethod(Node parent, EvalContext context) {
        StringBuilder expr = buildRelationExpr(parent, context, getName());
        final String mexpr = expr.toString();
        return new ConstantMethodGenerator(Boolean.class, mexpr);
    }

    public static void main(String[] args) {
        ExpressionEngine expressionEngine = ExpressionEngine.INSTANCE;
        System.out.println(expressionEngine.eval("6>=5"));
    }

    @Override
    public String getName() {
        // This symbol is also written verbatim as the Java relation in generated source, so it
        // must be a valid Java operator.
        return "<";
    }

    @Override
    public boolean stable() {
        return true;
    }

}
