/*
 * AspectJ around-advice closure that, when the advice proceeds, returns
 * TouchImageView.getZoomedRectBody's result for the captured view.
 */
package com.zaldevex.android.manager.utils.takerecord;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TouchImageGAspect extends AroundClosure {
    public TouchImageGAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The view is read from state[0] and the JoinPoint from state[1]; the result needs no
        // boxing and is returned unchanged.
        return TouchImageView.getZoomedRectBody((TouchImageView)this.state[0], (JoinPoint) this.state[1]);
    }
}
