/*
 * Turns < into <= by overriding compare and getName, so direct evaluation and generated source
 * both use the new relation.
 */
package com.pelritra.operators;

import com.pelritra.engine.util.NumberUtils;

/**
 * 小于等于
 */
public class LessThanOrEqual extends LessThan {

    @Override
    public boolean compare(Object a, Object b) {
        // Unlike the parent, identical references, including null against null, satisfy the
        // relation.
        if (a == b)
            return true;
        if (a == null || b == null) {
            return false;
        }
        if (a instanceof Number && b instanceof Number) {
            return NumberUtils.toDouble((Number) a) <= NumberUtils.toDouble((Number) b);
        }
        if (a instanceof Comparable && b instanceof Comparable && ((Comparable) a).compareTo(b) <= 0) {
            return true;
        }
        return false;
    }

    @Override
    public String getName() {
        return "<=";
    }

}
