/*
 * Lets around advice proceed into LowEvaluateFeedbackActivity.addTextChangedListeners using the
 * activity and join point held in the closure state.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;

public class EvaluateActivityBInvoker extends org.aspectj.runtime.internal.AroundClosure {
    public EvaluateActivityBInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The args handed to run are ignored, and only the captured state array feeds the call.
        Object[] state = this.state;
        LowEvaluateFeedbackActivity.addTextChangedListeners((LowEvaluateFeedbackActivity) state[0], (JoinPoint) state[1]);

        return null;
    }
}
