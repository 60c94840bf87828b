/*
 * Lets an around advice proceed into WorkOrderFeedbackActivity.applyFeedbackType, passing the
 * stored activity, String and JoinPoint.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeedbackActivityStringAspect extends AroundClosure {
    public FeedbackActivityStringAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The String is cast with no null check, so a null entry reaches the call as null.
        WorkOrderFeedbackActivity.applyFeedbackType((WorkOrderFeedbackActivity) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
