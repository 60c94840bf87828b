/*
 * AspectJ around-advice closure that, when the advice proceeds, returns
 * TouchImageView.getScrollPositionBody's result for the captured view.
 */
package com.zaldevex.android.manager.utils.takerecord;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TouchImageFAspect extends AroundClosure {
    public TouchImageFAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The result is already an Object, so it is returned without boxing; state is view, then
        // JoinPoint.
        return TouchImageView.getScrollPositionBody((TouchImageView)this.state[0], (JoinPoint) this.state[1]);
    }
}
