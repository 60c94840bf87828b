/*
 * Lets around advice proceed into LowEvaluateFeedbackActivity$6.handleFailure with the captured
 * callback object and Throwable.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;

public class EvaluateFeedback6ThrowableInvoker extends org.aspectj.runtime.internal.AroundClosure {
    public EvaluateFeedback6ThrowableInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 holds the LowEvaluateFeedbackActivity$6 instance rather than the activity, and
        // slot 1 holds the Throwable.
        LowEvaluateFeedbackActivity$6.handleFailure((LowEvaluateFeedbackActivity$6) state[0], (Throwable) state[1], (JoinPoint) state[2]);
        return null;
    }
}
