/*
 * AspectJ around-advice closure that, when the advice proceeds, runs TouchImageView.moveByBody
 * with two captured floats.
 */
package com.zaldevex.android.manager.utils.takerecord;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TouchImageFloatPairAspect extends AroundClosure {
    public TouchImageFloatPairAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The two boxed floats at indexes 1 and 2 are unboxed in order before the call, and the
        // JoinPoint comes last at index 3; the result is always null.
        TouchImageView.moveByBody((TouchImageView)state[0], Conversions.floatValue(state[1]), Conversions.floatValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
