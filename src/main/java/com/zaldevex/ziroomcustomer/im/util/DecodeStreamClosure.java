/*
 * Around closure that reads an InputStream, three ints unboxed with Conversions.intValue and the
 * join point from its state, in that order, and returns what BitmapUtils.decodeStream returns.
 */
package com.zaldevex.ziroomcustomer.im.util;

import java.io.InputStream;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DecodeStreamClosure extends AroundClosure {
    public DecodeStreamClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return BitmapUtils.decodeStream((InputStream) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), Conversions.intValue(state[3]), (JoinPoint) state[4]);
    }
}
