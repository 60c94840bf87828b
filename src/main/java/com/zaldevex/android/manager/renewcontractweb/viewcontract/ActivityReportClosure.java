/*
 * Holds an activity and a JoinPoint so that around advice can run the activity's static
 * finishIfCannotGoBack; run returns null.
 */
package com.zaldevex.android.manager.renewcontractweb.viewcontract;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityReportClosure
        extends AroundClosure
{
    public ActivityReportClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        // The stored state, not run's parameter, supplies the activity and the join point.
        args = this.state;
        RenewViewContractActivity.finishIfCannotGoBack((RenewViewContractActivity)args[0], (JoinPoint)args[1]);
        return null;
    }
}
