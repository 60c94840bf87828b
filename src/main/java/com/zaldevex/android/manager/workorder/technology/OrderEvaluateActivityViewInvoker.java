/*
 * Proceeds to OrderEvaluateActivity.onClickImpl with the activity, the View from state slot 1 and
 * the join point in slot 2; run's own argument array is not read, and null is returned.
 */
package com.zaldevex.android.manager.workorder.technology;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderEvaluateActivityViewInvoker extends AroundClosure {
    public OrderEvaluateActivityViewInvoker(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        OrderEvaluateActivity.onClickImpl((OrderEvaluateActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
