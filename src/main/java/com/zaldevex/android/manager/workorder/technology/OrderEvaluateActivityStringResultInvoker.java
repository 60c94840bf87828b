/*
 * Runs OrderEvaluateActivity.setEvaluateContent with state slot 0 as the activity, slot 1 cast to
 * String and slot 2 as the join point, passing its result back as the proceed value.
 */
package com.zaldevex.android.manager.workorder.technology;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderEvaluateActivityStringResultInvoker extends AroundClosure {
    public OrderEvaluateActivityStringResultInvoker(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object str;
        Object[] state = this.state;
        str = OrderEvaluateActivity.setEvaluateContent((OrderEvaluateActivity) state[0], (String) state[1], (JoinPoint) state[2]);
        return str;
    }
}
