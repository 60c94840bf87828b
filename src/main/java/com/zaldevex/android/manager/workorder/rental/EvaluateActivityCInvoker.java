/*
 * Lets around advice proceed into LowEvaluateFeedbackActivity.submitEvaluateFeedback with the
 * captured activity and join point.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;

public class EvaluateActivityCInvoker extends org.aspectj.runtime.internal.AroundClosure {
    public EvaluateActivityCInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LowEvaluateFeedbackActivity.submitEvaluateFeedback((LowEvaluateFeedbackActivity) state[0], (JoinPoint) state[1]);

        // The wrapped call returns nothing, so proceeding through this closure always yields null.
        return null;
    }
}
