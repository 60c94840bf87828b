/*
 * Lets an around advice proceed into WorkOrderFeedbackActivity.addFeedbackTextWatcher with the
 * activity and JoinPoint held in state.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeedbackActivityVoidNoArgSecondAspect extends AroundClosure {
    public FeedbackActivityVoidNoArgSecondAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {

        Object[] state = this.state;
        // Each run repeats the call on the same stored activity, and run returns null.
        WorkOrderFeedbackActivity.addFeedbackTextWatcher((WorkOrderFeedbackActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
