/*
 * Lets an around advice proceed into FeedbackRequestCallback.runOnError. Here state[0] is the
 * callback, not the activity, and it is followed by the Throwable and the JoinPoint.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeedbackActivityOneThrowableAspect extends AroundClosure {
    public FeedbackActivityOneThrowableAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {

        Object[] state = this.state;
        // The Throwable is passed on as an argument, not thrown, and run returns null.
        WorkOrderFeedbackActivity.FeedbackRequestCallback.runOnError((WorkOrderFeedbackActivity.FeedbackRequestCallback) state[0], (Throwable) state[1], (JoinPoint) state[2]);
        return null;
    }
}
