/*
 * Lets an around advice proceed into WorkOrderFeedbackActivity.createPickers, passing the activity
 * and JoinPoint kept in the closure state.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeedbackActivityVoidNoArgFourthAspect extends AroundClosure {
    public FeedbackActivityVoidNoArgFourthAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {

        Object[] state = this.state;
        // Nothing from args is used; the call sees only what was handed to the constructor.
        WorkOrderFeedbackActivity.createPickers((WorkOrderFeedbackActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
