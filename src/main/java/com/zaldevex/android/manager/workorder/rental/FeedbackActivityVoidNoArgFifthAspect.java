/*
 * Lets an around advice proceed into WorkOrderFeedbackActivity.triggerSubmitFeedback with only the
 * stored activity and JoinPoint.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeedbackActivityVoidNoArgFifthAspect extends AroundClosure {
    public FeedbackActivityVoidNoArgFifthAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {

        Object[] state = this.state;
        // Any exception from the call is not caught here and passes out of run.
        WorkOrderFeedbackActivity.triggerSubmitFeedback((WorkOrderFeedbackActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
