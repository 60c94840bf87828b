/*
 * Around-closure that runs CalculatorWebActivity.performOnCreate with the stored activity, bundle
 * and join point when the aspect proceeds; the wrapped method is void, so run returns null.
 */
package com.zaldevex.android.manager.pricemodel;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CalculatorOnCreateClosure extends AroundClosure {
    public CalculatorOnCreateClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CalculatorWebActivity.performOnCreate((CalculatorWebActivity)state[0],
                (Bundle)state[1], (JoinPoint)state[2]);
        return null;
    }
}
