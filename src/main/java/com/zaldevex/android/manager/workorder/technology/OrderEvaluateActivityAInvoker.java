/*
 * When the around advice proceeds, calls OrderEvaluateActivity.initTitleImpl with the activity in
 * state slot 0 and the join point in slot 1, then returns null to the advice.
 */
package com.zaldevex.android.manager.workorder.technology;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderEvaluateActivityAInvoker extends AroundClosure {
    public OrderEvaluateActivityAInvoker(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        OrderEvaluateActivity.initTitleImpl((OrderEvaluateActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
