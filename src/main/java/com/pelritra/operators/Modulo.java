/*
 * Computes the remainder of two doubles with Java %, whose result takes the dividend's sign, then
 * converts it with NumberUtils.parseNumber.
 */
package com.pelritra.operators;

import com.pelritra.engine.util.NumberUtils;

/**
 * Modulo
 * %
 */
public class Modulo extends ArithmeticOperator {

    @Override
    Object calculate(double d1, double d2) {
        return NumberUtils.parseNumber(d1 % d2);
    }

    @Override
    public String getName() {
        return "%";
    }

}
