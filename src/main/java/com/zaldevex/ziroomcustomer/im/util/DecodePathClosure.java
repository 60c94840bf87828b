/*
 * Around closure that unpacks a String, three boxed ints, a Context and the join point from state
 * slots 0 to 5, and returns BitmapUtils.decodePath's result; the slot order must match how the
 * state array was built.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DecodePathClosure extends AroundClosure {
    public DecodePathClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return BitmapUtils.decodePath((String) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), Conversions.intValue(state[3]), (Context) state[4], (JoinPoint) state[5]);
    }
}
