/*
 * AspectJ around-advice closure that, when the advice proceeds, runs TouchImageView.resetBody on
 * the captured view.
 */
package com.zaldevex.android.manager.utils.takerecord;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TouchImageEAspect extends AroundClosure {
    public TouchImageEAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts need state to hold the view at index 0 and the JoinPoint at index 1; run
        // always returns null.
        TouchImageView.resetBody((TouchImageView)state[0], (JoinPoint) state[1]);
        return null;
    }
}
