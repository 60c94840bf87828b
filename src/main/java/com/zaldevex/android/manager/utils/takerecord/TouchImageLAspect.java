/*
 * AspectJ around-advice closure that, when the advice proceeds, returns
 * TouchImageView.getScaleTypeBody's result for the captured view.
 */
package com.zaldevex.android.manager.utils.takerecord;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TouchImageLAspect extends AroundClosure {
    public TouchImageLAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The returned value already has an object type, so no Conversions call is needed; state
        // is view, then JoinPoint.
        return TouchImageView.getScaleTypeBody((TouchImageView)this.state[0], (JoinPoint) this.state[1]);
    }
}
