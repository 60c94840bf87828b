/*
 * Lets an around advice proceed into WorkOrderFeedbackActivity.getUploadList with the activity and
 * JoinPoint held in state.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeedbackActivityReturningNoArgSecondAspect extends AroundClosure {
    public FeedbackActivityReturningNoArgSecondAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The result leaves run typed only as Object, so its declared type is not kept at this
        // level.
        return WorkOrderFeedbackActivity.getUploadList((WorkOrderFeedbackActivity) state[0], (JoinPoint) state[1]);
    }
}
