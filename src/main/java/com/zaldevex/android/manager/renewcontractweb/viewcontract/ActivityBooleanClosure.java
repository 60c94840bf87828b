/*
 * Holds an activity and a JoinPoint so that around advice can call tryGoBackInWebView and get its
 * boolean result back as an Object.
 */
package com.zaldevex.android.manager.renewcontractweb.viewcontract;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActivityBooleanClosure
        extends AroundClosure
{
    public ActivityBooleanClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        args = this.state;
        // Conversions boxes the primitive result so it can pass through run's Object return type.
        return Conversions.booleanObject(RenewViewContractActivity.tryGoBackInWebView((RenewViewContractActivity)args[0], (JoinPoint)args[1]));
    }
}
