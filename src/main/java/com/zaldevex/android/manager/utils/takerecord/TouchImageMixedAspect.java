/*
 * AspectJ around-advice closure that, when the advice proceeds, runs
 * TouchImageView.realignAfterResizeBody with eight mixed primitive arguments captured after the
 * view.
 */
package com.zaldevex.android.manager.utils.takerecord;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TouchImageMixedAspect extends AroundClosure {
    public TouchImageMixedAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slot types must match exactly: index 1 is an int, 2 to 4 are floats, 5 to 7 are
        // ints, and 8 is the JoinPoint, so state holds nine entries in all. Each primitive is
        // unboxed with the matching Conversions call, and run returns null.
        TouchImageView.realignAfterResizeBody((TouchImageView)state[0], Conversions.intValue(state[1]), Conversions.floatValue(state[2]), Conversions.floatValue(state[3]), Conversions.floatValue(state[4]), Conversions.intValue(state[5]), Conversions.intValue(state[6]), Conversions.intValue(state[7]), (JoinPoint) state[8]);
        return null;
    }
}
