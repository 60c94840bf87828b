/*
 * AspectJ around-advice closure that, when the advice proceeds, returns
 * TouchImageView.getCurrentZoomBody's float result boxed.
 */
package com.zaldevex.android.manager.utils.takerecord;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TouchImageIResultAspect extends AroundClosure {
    public TouchImageIResultAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // getCurrentZoomBody yields a primitive float, which Conversions.floatObject boxes so that
        // run can return it; state is view, then JoinPoint.
        return Conversions.floatObject(TouchImageView.getCurrentZoomBody((TouchImageView)this.state[0], (JoinPoint) this.state[1]));
    }
}
