/*
 * Around-closure that returns CalculatorWebActivity.getProgressDialog's result for the stored
 * activity and join point when the aspect proceeds.
 */
package com.zaldevex.android.manager.pricemodel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CalculatorReturnClosure extends AroundClosure {
    public CalculatorReturnClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return CalculatorWebActivity.getProgressDialog((CalculatorWebActivity)state[0], (JoinPoint)state[1]);
    }
}
