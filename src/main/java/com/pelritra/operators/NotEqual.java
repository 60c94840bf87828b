/*
 * Inverts Equal: evaluation negates the inherited equals check, and generated source calls
 * ObjectUtils.notEqual on both operand expressions.
 */
package com.pelritra.operators;

/**
 * NotEqual
 * !=
 */
public class NotEqual extends Equal {

    @Override
    boolean compare(Object arg0, Object arg1) {
        return !equals(arg0, arg1);
    }

    @Override
    String compareSource(String expr0, String expr1) {
        return "ObjectUtils.notEqual(" + expr0 + "," + expr1 + ")";
    }

    @Override
    public String getName() {
        return "!=";
    }

}
