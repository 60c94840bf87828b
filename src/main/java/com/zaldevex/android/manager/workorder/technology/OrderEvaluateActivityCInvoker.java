/*
 * Closure that runs OrderEvaluateActivity.submitImpl for the activity in state slot 0 with the
 * join point in slot 1, ignoring run's argument and returning null.
 */
package com.zaldevex.android.manager.workorder.technology;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderEvaluateActivityCInvoker extends AroundClosure {
    public OrderEvaluateActivityCInvoker(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        OrderEvaluateActivity.submitImpl((OrderEvaluateActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
