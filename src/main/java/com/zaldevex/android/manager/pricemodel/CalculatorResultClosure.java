/*
 * Around-closure that returns CalculatorWebActivity.getWebView's result for the stored activity
 * and join point when the aspect proceeds.
 */
package com.zaldevex.android.manager.pricemodel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CalculatorResultClosure extends AroundClosure {
    public CalculatorResultClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return CalculatorWebActivity.getWebView((CalculatorWebActivity)state[0], (JoinPoint)state[1]);
    }
}
