/*
 * Around-closure that runs CalculatorWebActivity.handleBackKey when the aspect proceeds, using the
 * stored activity, boxed key code, KeyEvent and join point.
 */
package com.zaldevex.android.manager.pricemodel;

import android.view.KeyEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CalculatorKeyDownClosure extends AroundClosure {
    public CalculatorKeyDownClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The key code is unboxed from slot 1, and the boolean result is boxed for run.
        return Conversions.booleanObject(CalculatorWebActivity.handleBackKey((CalculatorWebActivity)state[0],
                Conversions.intValue(state[1]), (KeyEvent)state[2], (JoinPoint)state[3]));
    }
}
