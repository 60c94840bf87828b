/*
 * Around-closure that calls CalculatorWebActivity.bindViews with the stored activity and join
 * point when the aspect proceeds, returning null because the wrapped method is void.
 */
package com.zaldevex.android.manager.pricemodel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CalculatorPauseClosure extends AroundClosure {
    public CalculatorPauseClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CalculatorWebActivity.bindViews((CalculatorWebActivity)state[0],
                (JoinPoint)state[1]);
        return null;
    }
}
