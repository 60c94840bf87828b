/*
 * AspectJ around-advice closure that, when the advice proceeds, returns
 * TouchImageView.canScrollBody's boolean answer for a captured int.
 */
package com.zaldevex.android.manager.utils.takerecord;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TouchImageIntBoolResultAspect extends AroundClosure {
    public TouchImageIntBoolResultAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The boxed int at index 1 is unboxed for the call, and the primitive boolean that comes
        // back is boxed by Conversions.booleanObject, since proceed only passes Objects.
        return Conversions.booleanObject(TouchImageView.canScrollBody((TouchImageView)state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]));
    }
}
