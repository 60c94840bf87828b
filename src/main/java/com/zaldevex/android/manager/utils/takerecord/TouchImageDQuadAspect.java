/*
 * AspectJ around-advice closure that, when the advice proceeds, runs TouchImageView.clampZoomBody
 * and returns its float result boxed.
 */
package com.zaldevex.android.manager.utils.takerecord;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TouchImageDQuadAspect extends AroundClosure {
    public TouchImageDQuadAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Each of the three boxed floats at indexes 1 to 3 is unboxed in order; the float
        // clampZoomBody returns is boxed again, since run can only return an Object.
        return Conversions.floatObject(TouchImageView.clampZoomBody((TouchImageView)state[0], Conversions.floatValue(state[1]), Conversions.floatValue(state[2]), Conversions.floatValue(state[3]), (JoinPoint) state[4]));
    }
}
