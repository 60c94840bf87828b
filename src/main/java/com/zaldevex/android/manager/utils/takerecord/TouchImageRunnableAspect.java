/*
 * AspectJ around-advice closure that, when the advice proceeds, runs
 * TouchImageView.postOnAnimationBody with the captured view and Runnable.
 */
package com.zaldevex.android.manager.utils.takerecord;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TouchImageRunnableAspect extends AroundClosure {
    public TouchImageRunnableAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The Runnable at index 1 is handed on as it is, between the view and the JoinPoint; the
        // call is made for its effect, and run returns null.
        TouchImageView.postOnAnimationBody((TouchImageView)state[0], (Runnable)state[1], (JoinPoint) state[2]);
        return null;
    }
}
