// Stand-in for the pelritra expression engine (com.pelritra.engine), of which only some operators stand in the tree: an expression tree node: a constant, a context value, or an operator over its children.
package com.pelritra.engine.ast;

import com.pelritra.engine.codegen.ConstantMethodGenerator;
import com.pelritra.engine.codegen.MethodGenerator;
import com.pelritra.engine.context.EvalContext;
import com.pelritra.engine.function.IFunctionOperator;

import java.util.ArrayList;
import java.util.List;

public class Node {
    private final IFunctionOperator operator;
    private final Object constant;
    private final String name;
    private final List<Node> children;

    private Node(IFunctionOperator operator, Object constant, String name, List<Node> children) {
        this.operator = operator;
        this.constant = constant;
        this.name = name;
        this.children = children;
    }

    public static Node constant(Object value) {
        return new Node(null, value, null, null);
    }

    public static Node variable(String name) {
        return new Node(null, null, name, null);
    }

    public static Node operator(IFunctionOperator operator, Node... children) {
        List<Node> list = new ArrayList<>();
        for (Node child : children) {
            list.add(child);
        }
        return new Node(operator, null, null, list);
    }

    public List<Node> getChildren() {
        return children;
    }

    public Object eval(EvalContext context) {
        if (operator != null) {
            return operator.call(this, context);
        }
        if (name != null) {
            return context.get(name);
        }
        return constant;
    }

    /**
     * Operators that compile give their own generator; a context value reads the context (typed by
     * its current value); a constant is its literal.
     */
    public MethodGenerator toMethod(EvalContext context) {
        if (operator instanceof IToMethodOperator) {
            return ((IToMethodOperator) operator).toMethod(this, context);
        }
        if (operator != null) {
            throw new UnsupportedOperationException("operator " + operator.getName() + " does not compile");
        }
        if (name != null) {
            Object value = context.get(name);
            Class<?> type = value == null ? Object.class : value.getClass();
            return new ConstantMethodGenerator(type, "((" + type.getName() + ")context.get(\"" + name + "\"))");
        }
        if (constant == null) {
            return new ConstantMethodGenerator(Object.class, "null");
        }
        String literal = constant instanceof String ? "\"" + constant + "\""
                : constant instanceof Long ? constant + "L" : String.valueOf(constant);
        return new ConstantMethodGenerator(constant.getClass(), literal);
    }
}
