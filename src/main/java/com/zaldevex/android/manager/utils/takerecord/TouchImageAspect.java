/*
 * AspectJ around-advice closure that, when the advice proceeds, runs TouchImageView.saveStateBody
 * on the captured view.
 */
package com.zaldevex.android.manager.utils.takerecord;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TouchImageAspect extends AroundClosure {
    public TouchImageAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // state[0] is the view and state[1] the JoinPoint; the call is for its effect alone, so
        // null is returned.
        TouchImageView.saveStateBody((TouchImageView)this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
