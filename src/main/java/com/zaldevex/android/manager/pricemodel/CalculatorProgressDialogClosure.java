/*
 * Around-closure that runs CalculatorWebActivity.setProgressDialog with the stored activity,
 * ProgressDialog and join point when the aspect proceeds, returning that method's result unchanged
 * as an Object.
 */
package com.zaldevex.android.manager.pricemodel;

import android.app.ProgressDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CalculatorProgressDialogClosure extends AroundClosure {
    public CalculatorProgressDialogClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return CalculatorWebActivity.setProgressDialog((CalculatorWebActivity)state[0],
                (ProgressDialog)state[1], (JoinPoint)state[2]);
    }
}
