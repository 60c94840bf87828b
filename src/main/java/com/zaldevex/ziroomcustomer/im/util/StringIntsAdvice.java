/*
 * Around closure that replays BitmapUtils.decodeFile with a path String, two ints and the join
 * point from its state, and returns the decoded result.
 */
package com.zaldevex.ziroomcustomer.im.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StringIntsAdvice extends AroundClosure {
    public StringIntsAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args given to run are unused; slots 1 and 2 are unboxed to primitive ints, and the
        // result is returned unchanged.
        return BitmapUtils.decodeFile((String) state[0], Conversions.intValue(state[1]),
                Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
