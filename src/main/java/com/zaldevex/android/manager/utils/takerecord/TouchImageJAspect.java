/*
 * AspectJ around-advice closure that, when the advice proceeds, returns
 * TouchImageView.getMinZoomBody's float result boxed.
 */
package com.zaldevex.android.manager.utils.takerecord;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TouchImageJAspect extends AroundClosure {
    public TouchImageJAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The float from getMinZoomBody is boxed by Conversions.floatObject because run returns
        // Object; state holds the view at 0 and the JoinPoint at 1.
        return Conversions.floatObject(TouchImageView.getMinZoomBody((TouchImageView)this.state[0], (JoinPoint) this.state[1]));
    }
}
