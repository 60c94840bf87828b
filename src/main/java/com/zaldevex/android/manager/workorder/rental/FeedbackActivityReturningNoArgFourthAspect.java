/*
 * Lets an around advice proceed into WorkOrderFeedbackActivity.getComplainOptions with the stored
 * activity and JoinPoint.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeedbackActivityReturningNoArgFourthAspect extends AroundClosure {
    public FeedbackActivityReturningNoArgFourthAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Whatever the call returns, null included, becomes the result of run and therefore of
        // proceed.
        return WorkOrderFeedbackActivity.getComplainOptions((WorkOrderFeedbackActivity) state[0], (JoinPoint) state[1]);
    }
}
