/*
 * Around-closure that runs CalculatorWebActivity.applyWebSettingsAndLoad with the stored activity,
 * String and join point when the aspect proceeds; run returns null.
 */
package com.zaldevex.android.manager.pricemodel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CalculatorStringClosure extends AroundClosure {
    public CalculatorStringClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CalculatorWebActivity.applyWebSettingsAndLoad((CalculatorWebActivity)state[0],
                (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
