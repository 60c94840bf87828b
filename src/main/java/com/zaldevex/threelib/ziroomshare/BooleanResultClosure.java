/*
 * Holds a ShareHelper, a String and a JoinPoint in slots 0 to 2; run passes them to
 * ShareHelper.isValidTarget and boxes the boolean with Conversions.booleanObject, since run must
 * return an Object.
 */
package com.zaldevex.threelib.ziroomshare;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;

public class BooleanResultClosure extends org.aspectj.runtime.internal.AroundClosure {
    public BooleanResultClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        final ShareHelper helper = (ShareHelper) state[0];
        boolean result = ShareHelper.isValidTarget(helper, (String) state[1], (JoinPoint) state[2]);
        return Conversions.booleanObject(result);
    }
}
