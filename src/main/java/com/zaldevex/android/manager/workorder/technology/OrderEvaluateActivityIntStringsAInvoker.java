/*
 * Proceeds to OrderEvaluateActivity.updateStarViews from four state slots: the activity, a boxed
 * value unboxed to int by Conversions.intValue, a String array, then the join point; run returns
 * null.
 */
package com.zaldevex.android.manager.workorder.technology;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OrderEvaluateActivityIntStringsAInvoker extends AroundClosure {
    public OrderEvaluateActivityIntStringsAInvoker(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        OrderEvaluateActivity.updateStarViews((OrderEvaluateActivity) state[0], Conversions.intValue(state[1]), (String[]) state[2], (JoinPoint) state[3]);
        return null;
    }
}
