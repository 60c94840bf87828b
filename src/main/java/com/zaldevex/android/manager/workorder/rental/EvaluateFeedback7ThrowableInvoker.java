/*
 * Lets around advice proceed into LowEvaluateFeedbackActivity$7.handleFailure with the captured
 * callback object and Throwable.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;

public class EvaluateFeedback7ThrowableInvoker extends org.aspectj.runtime.internal.AroundClosure {
    public EvaluateFeedback7ThrowableInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The cast targets the LowEvaluateFeedbackActivity$7 instance at slot 0, and the Throwable
        // comes from slot 1.
        LowEvaluateFeedbackActivity$7.handleFailure((LowEvaluateFeedbackActivity$7) state[0], (Throwable) state[1], (JoinPoint) state[2]);

        return null;
    }
}
