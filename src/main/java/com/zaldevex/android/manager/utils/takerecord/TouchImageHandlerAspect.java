/*
 * AspectJ around-advice closure that, when the advice proceeds, returns
 * TouchImageView.withScrollHelperBody's result for the captured view and ScrollHelper.
 */
package com.zaldevex.android.manager.utils.takerecord;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TouchImageHandlerAspect extends AroundClosure {
    public TouchImageHandlerAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The order of state is view, TouchImageView.ScrollHelper, JoinPoint; a different order
        // makes the casts throw. The result is returned unchanged.
        return TouchImageView.withScrollHelperBody((TouchImageView)state[0], (TouchImageView.ScrollHelper)state[1], (JoinPoint) state[2]);
    }
}
