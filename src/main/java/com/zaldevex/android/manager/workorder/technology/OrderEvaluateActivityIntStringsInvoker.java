/*
 * Proceeds to OrderEvaluateActivity.applyScore, reading slot 0 as the activity, unboxing slot 1 to
 * int with Conversions.intValue, casting slot 2 to a String array and slot 3 to the join point;
 * returns null.
 */
package com.zaldevex.android.manager.workorder.technology;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OrderEvaluateActivityIntStringsInvoker extends AroundClosure {
    public OrderEvaluateActivityIntStringsInvoker(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        OrderEvaluateActivity.applyScore((OrderEvaluateActivity) state[0], Conversions.intValue(state[1]), (String[]) state[2], (JoinPoint) state[3]);
        return null;
    }
}
