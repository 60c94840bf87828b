/*
 * Lets around advice proceed into LowEvaluateFeedbackActivity.applySelectedItem, replaying four
 * captured strings, an int and the join point.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;

public class EvaluateActivityFiveStringInvoker extends org.aspectj.runtime.internal.AroundClosure {
    public EvaluateActivityFiveStringInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 5 holds the int in boxed form, so Conversions.intValue unboxes it; for example, a
        // stored Integer 2 arrives as int 2.
        LowEvaluateFeedbackActivity.applySelectedItem((LowEvaluateFeedbackActivity) state[0], (String) state[1], (String) state[2], (String) state[3], (String) state[4], org.aspectj.runtime.internal.Conversions.intValue(state[5]), (JoinPoint) state[6]);

        return null;
    }
}
