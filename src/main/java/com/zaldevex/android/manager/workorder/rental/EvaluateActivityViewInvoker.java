/*
 * Lets around advice proceed into LowEvaluateFeedbackActivity.handleViewClick, replaying the
 * activity and the View captured in the closure state.
 */
package com.zaldevex.android.manager.workorder.rental;

import android.view.View;

import org.aspectj.lang.JoinPoint;

public class EvaluateActivityViewInvoker extends org.aspectj.runtime.internal.AroundClosure {
    public EvaluateActivityViewInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 holds the View, and the join point sits last at slot 2.
        LowEvaluateFeedbackActivity.handleViewClick((LowEvaluateFeedbackActivity) state[0], (View) state[1], (JoinPoint) state[2]);

        return null;
    }
}
