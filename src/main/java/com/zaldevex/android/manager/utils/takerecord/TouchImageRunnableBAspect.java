/*
 * AspectJ around-advice closure that, when the advice proceeds, runs
 * TouchImageView.postRunnableBody with the captured view and Runnable.
 */
package com.zaldevex.android.manager.utils.takerecord;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TouchImageRunnableBAspect extends AroundClosure {
    public TouchImageRunnableBAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State is laid out as view, Runnable, JoinPoint, in the same order as postRunnableBody's
        // parameters; proceed always receives null.
        TouchImageView.postRunnableBody((TouchImageView)state[0], (Runnable)state[1], (JoinPoint) state[2]);
        return null;
    }
}
