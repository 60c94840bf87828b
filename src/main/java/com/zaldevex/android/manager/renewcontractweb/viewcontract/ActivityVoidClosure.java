/*
 * Holds an activity and a JoinPoint so that around advice can run the activity's static
 * setupViews; run returns null.
 */
package com.zaldevex.android.manager.renewcontractweb.viewcontract;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityVoidClosure
        extends AroundClosure
{
    public ActivityVoidClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        // The stored state replaces run's arguments: activity first, join point second.
        args = this.state;
        RenewViewContractActivity.setupViews((RenewViewContractActivity)args[0], (JoinPoint)args[1]);
        return null;
    }
}
