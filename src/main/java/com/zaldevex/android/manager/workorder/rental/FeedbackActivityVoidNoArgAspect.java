/*
 * Lets an around advice proceed into WorkOrderFeedbackActivity.postFeedback, using the activity in
 * state[0] and the JoinPoint in state[1].
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeedbackActivityVoidNoArgAspect extends AroundClosure {
    public FeedbackActivityVoidNoArgAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {

        Object[] state = this.state;
        // No other arguments are passed, and the result is null.
        WorkOrderFeedbackActivity.postFeedback((WorkOrderFeedbackActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
