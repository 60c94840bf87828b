/*
 * Lets an around advice proceed into WorkOrderFeedbackActivity.getPopupWindow, taking only the
 * activity and the JoinPoint from state.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeedbackActivityReturningNoArgFifthAspect extends AroundClosure {
    public FeedbackActivityReturningNoArgFifthAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {

        Object[] state = this.state;
        // The returned object goes straight back through run as the result of proceed.
        return WorkOrderFeedbackActivity.getPopupWindow((WorkOrderFeedbackActivity) state[0], (JoinPoint) state[1]);
    }
}
