/*
 * Around closure that replays BitmapUtils.decodeResource with a Resources object, three ints and
 * the join point captured in its state, and returns the decoded result.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.content.res.Resources;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ResourceIntsAdvice extends AroundClosure {
    public ResourceIntsAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args given to run are ignored; slots 1 to 3 are unboxed to primitive ints, and the
        // result passes straight back as the closure's value.
        return BitmapUtils.decodeResource((Resources) state[0], Conversions.intValue(state[1]),
                Conversions.intValue(state[2]), Conversions.intValue(state[3]), (JoinPoint) state[4]);
    }
}
