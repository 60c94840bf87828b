/*
 * Proceeds to OrderEvaluateActivity.onCreateImpl from a three-slot state: activity at 0, Bundle at
 * 1, join point last at 2, an order the constructor's array must follow; returns null.
 */
package com.zaldevex.android.manager.workorder.technology;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderEvaluateActivityBundleInvoker extends AroundClosure {
    public OrderEvaluateActivityBundleInvoker(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        OrderEvaluateActivity.onCreateImpl((OrderEvaluateActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
