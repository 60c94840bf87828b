/*
 * Lets an around advice proceed into WorkOrderFeedbackActivity.getHandler, reading the activity
 * from state[0] and the JoinPoint from state[1].
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeedbackActivityReturningNoArgThirdAspect extends AroundClosure {
    public FeedbackActivityReturningNoArgThirdAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The call's result is returned unchanged, and args is ignored.
        return WorkOrderFeedbackActivity.getHandler((WorkOrderFeedbackActivity) state[0], (JoinPoint) state[1]);
    }
}
