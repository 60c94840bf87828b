/*
 * Lets an around advice proceed into WorkOrderFeedbackActivity.setWhetherFlag with the activity,
 * one String and the JoinPoint from state.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeedbackActivityReturningStringAspect extends AroundClosure {
    public FeedbackActivityReturningStringAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {

        Object[] state = this.state;
        // Unlike the other closures here that pass a String, this one returns the call's result
        // instead of null.
        return WorkOrderFeedbackActivity.setWhetherFlag((WorkOrderFeedbackActivity) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
