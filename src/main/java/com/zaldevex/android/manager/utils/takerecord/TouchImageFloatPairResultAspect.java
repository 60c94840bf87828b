/*
 * AspectJ around-advice closure that, when the advice proceeds, returns
 * TouchImageView.imageToTouchPointBody's result for two captured floats.
 */
package com.zaldevex.android.manager.utils.takerecord;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TouchImageFloatPairResultAspect extends AroundClosure {
    public TouchImageFloatPairResultAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Both floats are unboxed from indexes 1 and 2 in order, so swapping them would swap the
        // two coordinates passed in; the returned object needs no boxing.
        return TouchImageView.imageToTouchPointBody((TouchImageView)state[0], Conversions.floatValue(state[1]), Conversions.floatValue(state[2]), (JoinPoint) state[3]);
    }
}
