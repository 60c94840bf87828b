/*
 * AspectJ around-advice closure that, when the advice proceeds, returns
 * TouchImageView.touchToImagePointBody's result for two floats and a boolean.
 */
package com.zaldevex.android.manager.utils.takerecord;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TouchImageFloatBoolResultAspect extends AroundClosure {
    public TouchImageFloatBoolResultAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.floatValue unboxes indexes 1 and 2, and Conversions.booleanValue unboxes
        // index 3; the result already has an object type, so it is returned without boxing.
        return TouchImageView.touchToImagePointBody((TouchImageView)state[0], Conversions.floatValue(state[1]), Conversions.floatValue(state[2]), Conversions.booleanValue(state[3]), (JoinPoint) state[4]);
    }
}
