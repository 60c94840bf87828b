/*
 * Lets around advice proceed into LowEvaluateFeedbackActivity.setCustomerPhone with the captured
 * activity and string, and returns the method's result.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;

public class EvaluateActivityStringReturnInvoker extends org.aspectj.runtime.internal.AroundClosure {
    public EvaluateActivityStringReturnInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 must hold a String or null, and anything else fails the cast.
        return LowEvaluateFeedbackActivity.setCustomerPhone((LowEvaluateFeedbackActivity) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
