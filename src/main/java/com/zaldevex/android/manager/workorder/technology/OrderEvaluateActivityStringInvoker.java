/*
 * Proceeds to OrderEvaluateActivity.setScore with the activity, a String and the join point from
 * state slots 0 to 2, and returns whatever that call produces to the around advice.
 */
package com.zaldevex.android.manager.workorder.technology;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderEvaluateActivityStringInvoker extends AroundClosure {
    public OrderEvaluateActivityStringInvoker(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object str;
        Object[] state = this.state;
        str = OrderEvaluateActivity.setScore((OrderEvaluateActivity) state[0], (String) state[1], (JoinPoint) state[2]);
        return str;
    }
}
