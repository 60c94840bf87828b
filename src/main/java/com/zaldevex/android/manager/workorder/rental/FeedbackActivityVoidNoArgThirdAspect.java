/*
 * Lets an around advice proceed into WorkOrderFeedbackActivity.openCameraIntent using the activity
 * and JoinPoint kept in state.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeedbackActivityVoidNoArgThirdAspect extends AroundClosure {
    public FeedbackActivityVoidNoArgThirdAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The call's outcome is not kept, and run returns null.
        WorkOrderFeedbackActivity.openCameraIntent((WorkOrderFeedbackActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
