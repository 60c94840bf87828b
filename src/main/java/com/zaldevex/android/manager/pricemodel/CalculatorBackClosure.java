/*
 * Around-closure whose run, when the aspect proceeds, calls
 * CalculatorWebActivity.loadPriceModelUrl with the stored activity and join point and returns
 * null.
 */
package com.zaldevex.android.manager.pricemodel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CalculatorBackClosure extends AroundClosure {
    public CalculatorBackClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CalculatorWebActivity.loadPriceModelUrl((CalculatorWebActivity)state[0],
                (JoinPoint)state[1]);
        return null;
    }
}
