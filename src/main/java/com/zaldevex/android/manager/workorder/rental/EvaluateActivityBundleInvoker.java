/*
 * Lets around advice proceed into LowEvaluateFeedbackActivity.performOnCreate, passing along the
 * activity and Bundle captured in the closure state.
 */
package com.zaldevex.android.manager.workorder.rental;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;

public class EvaluateActivityBundleInvoker extends org.aspectj.runtime.internal.AroundClosure {
    public EvaluateActivityBundleInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // There are three slots: the activity at 0, the Bundle at 1 and the join point last at 2.
        LowEvaluateFeedbackActivity.performOnCreate((LowEvaluateFeedbackActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);

        return null;
    }
}
