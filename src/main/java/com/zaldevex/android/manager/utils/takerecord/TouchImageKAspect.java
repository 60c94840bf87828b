/*
 * AspectJ around-advice closure that, when the advice proceeds, returns
 * TouchImageView.getMaxZoomBody's float result boxed.
 */
package com.zaldevex.android.manager.utils.takerecord;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TouchImageKAspect extends AroundClosure {
    public TouchImageKAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The primitive float result is wrapped by Conversions.floatObject so the advice receives
        // an Object; only the view and the JoinPoint are captured.
        return Conversions.floatObject(TouchImageView.getMaxZoomBody((TouchImageView)this.state[0], (JoinPoint) this.state[1]));
    }
}
