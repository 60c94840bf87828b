// Stand-in for the pelritra expression engine (com.pelritra.engine), of which only some operators stand in the tree: number conversions the operators use.
package com.pelritra.engine.util;

public class NumberUtils {

    public static double toDouble(Number number) {
        return number.doubleValue();
    }

    /**
     * A whole result comes back as a Long (6.0 gives 6), any other as the Double itself.
     */
    public static Number parseNumber(double value) {
        if (value == Math.rint(value) && !Double.isInfinite(value) && Math.abs(value) < Long.MAX_VALUE) {
            return (long) value;
        }
        return value;
    }
}
