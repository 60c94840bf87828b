/*
 * Around-closure that calls CalculatorWebActivity.loadStewardUrl with the stored activity and join
 * point when the aspect proceeds; the wrapped method is void, so run returns null.
 */
package com.zaldevex.android.manager.pricemodel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CalculatorVoidClosure extends AroundClosure {

    public CalculatorVoidClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CalculatorWebActivity.loadStewardUrl((CalculatorWebActivity)state[0],
                (JoinPoint)state[1]);
        return null;
    }
}
