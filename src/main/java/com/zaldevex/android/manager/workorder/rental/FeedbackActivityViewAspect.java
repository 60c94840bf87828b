/*
 * Lets an around advice proceed into WorkOrderFeedbackActivity.dispatchViewClick with the
 * activity, a View and the JoinPoint held in the closure state.
 */
package com.zaldevex.android.manager.workorder.rental;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeedbackActivityViewAspect extends AroundClosure {
    public FeedbackActivityViewAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {

        Object[] state = this.state;
        // state[1] holds the View; the call's outcome is dropped and null is returned.
        WorkOrderFeedbackActivity.dispatchViewClick((WorkOrderFeedbackActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
