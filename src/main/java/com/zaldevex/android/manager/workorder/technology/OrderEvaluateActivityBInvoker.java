/*
 * Proceeding invokes OrderEvaluateActivity.initViewImpl with the stored activity and join point,
 * state slots 0 and 1; run's parameter is not read and null is returned.
 */
package com.zaldevex.android.manager.workorder.technology;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderEvaluateActivityBInvoker extends AroundClosure {
    public OrderEvaluateActivityBInvoker(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        OrderEvaluateActivity.initViewImpl((OrderEvaluateActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
