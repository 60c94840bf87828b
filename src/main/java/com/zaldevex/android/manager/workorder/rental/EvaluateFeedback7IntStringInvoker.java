/*
 * Lets around advice proceed into LowEvaluateFeedbackActivity$7.handleStatus, replaying the
 * captured callback object, an int and a string.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;

public class EvaluateFeedback7IntStringInvoker extends org.aspectj.runtime.internal.AroundClosure {
    public EvaluateFeedback7IntStringInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 holds the int in boxed form, so Conversions.intValue unboxes it; for example, a
        // stored Integer 200 arrives as int 200.
        LowEvaluateFeedbackActivity$7.handleStatus((LowEvaluateFeedbackActivity$7) state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), (String) state[2], (JoinPoint) state[3]);

        return null;
    }
}
