/*
 * AspectJ around-advice closure that, when the advice proceeds, returns
 * TouchImageView.resolveSizeBody's int result boxed.
 */
package com.zaldevex.android.manager.utils.takerecord;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TouchImageIntQuadResultAspect extends AroundClosure {
    public TouchImageIntQuadResultAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The three int arguments are unboxed from indexes 1, 2 and 3 in that order, and the
        // JoinPoint comes at index 4; Conversions.intObject boxes the int result so it can pass
        // back through run's Object return.
        return Conversions.intObject(TouchImageView.resolveSizeBody((TouchImageView)state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
