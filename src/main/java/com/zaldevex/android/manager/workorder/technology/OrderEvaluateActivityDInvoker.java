/*
 * Returns OrderEvaluateActivity.getContentEdit for the activity and join point held in state slots
 * 0 and 1, so the around advice receives that value when it proceeds.
 */
package com.zaldevex.android.manager.workorder.technology;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderEvaluateActivityDInvoker extends AroundClosure {
    public OrderEvaluateActivityDInvoker(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        return OrderEvaluateActivity.getContentEdit((OrderEvaluateActivity) state[0], (JoinPoint) state[1]);
    }
}
