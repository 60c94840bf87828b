/*
 * Lets around advice proceed into LowEvaluateFeedbackActivity.getTopCategoryOptions and hands the
 * method's result back.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;

public class EvaluateActivityEInvoker extends org.aspectj.runtime.internal.AroundClosure {
    public EvaluateActivityEInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The result goes back as Object without change, so the advice receives whatever the
        // method returns.
        return LowEvaluateFeedbackActivity.getTopCategoryOptions((LowEvaluateFeedbackActivity) state[0], (JoinPoint) state[1]);
    }
}
