/*
 * Lets around advice proceed into LowEvaluateFeedbackActivity.getSecondCategoryOptions and returns
 * the method's result.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;

public class EvaluateActivityFInvoker extends org.aspectj.runtime.internal.AroundClosure {
    public EvaluateActivityFInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The result goes back as Object without change, so the advice receives whatever the
        // method returns.
        return LowEvaluateFeedbackActivity.getSecondCategoryOptions((LowEvaluateFeedbackActivity) state[0], (JoinPoint) state[1]);
    }
}
