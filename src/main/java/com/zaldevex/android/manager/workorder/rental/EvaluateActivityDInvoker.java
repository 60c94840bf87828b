/*
 * Lets around advice proceed into LowEvaluateFeedbackActivity.getReturnVisitOptions and hands its
 * result back to the advice.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;

public class EvaluateActivityDInvoker extends org.aspectj.runtime.internal.AroundClosure {
    public EvaluateActivityDInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The result is returned as Object without change, so the advice receives exactly what the
        // method produced.
        return LowEvaluateFeedbackActivity.getReturnVisitOptions((LowEvaluateFeedbackActivity) state[0], (JoinPoint) state[1]);
    }
}
