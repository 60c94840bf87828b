/*
 * Lets an around advice proceed into WorkOrderFeedbackActivity.getFollowUpOptions using the stored
 * activity and JoinPoint.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeedbackActivityReturningNoArgAspect extends AroundClosure {
    public FeedbackActivityReturningNoArgAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {

        Object[] state = this.state;
        // Unlike the void closures, run returns the call's result so that proceed can hand it back
        // to the advice.
        return WorkOrderFeedbackActivity.getFollowUpOptions((WorkOrderFeedbackActivity) state[0], (JoinPoint) state[1]);
    }
}
