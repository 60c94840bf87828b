/*
 * Lets around advice proceed into LowEvaluateFeedbackActivity.openSelectorDialog with a captured
 * list, a string, an int and the join point.
 */
package com.zaldevex.android.manager.workorder.rental;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;

public class EvaluateActivityListInvoker extends org.aspectj.runtime.internal.AroundClosure {
    public EvaluateActivityListInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The list is cast to a raw ArrayList, and slot 3 is unboxed to int, so a stored Integer 1
        // becomes 1.
        LowEvaluateFeedbackActivity.openSelectorDialog((LowEvaluateFeedbackActivity) state[0], (ArrayList) state[1], (String) state[2], org.aspectj.runtime.internal.Conversions.intValue(state[3]), (JoinPoint) state[4]);

        return null;
    }
}
