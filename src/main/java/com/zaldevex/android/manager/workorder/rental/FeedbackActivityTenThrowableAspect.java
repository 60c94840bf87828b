/*
 * Lets an around advice proceed into StringResponseCallback.runOnError with the callback, the
 * Throwable and the JoinPoint from state.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeedbackActivityTenThrowableAspect extends AroundClosure {
    public FeedbackActivityTenThrowableAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The Throwable is handed over as an argument, and run returns null instead of rethrowing
        // it.
        WorkOrderFeedbackActivity.StringResponseCallback.runOnError((WorkOrderFeedbackActivity.StringResponseCallback) state[0], (Throwable) state[1], (JoinPoint) state[2]);
        return null;
    }
}
