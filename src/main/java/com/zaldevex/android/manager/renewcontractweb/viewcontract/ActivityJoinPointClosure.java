/*
 * Holds an activity and a JoinPoint so that around advice can run the activity's static
 * readIntentUrls; run returns null.
 */
package com.zaldevex.android.manager.renewcontractweb.viewcontract;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityJoinPointClosure
        extends AroundClosure
{
    public ActivityJoinPointClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        // The constructor's array is used here; slot 0 is the activity and slot 1 the join point.
        args = this.state;
        RenewViewContractActivity.readIntentUrls((RenewViewContractActivity)args[0], (JoinPoint)args[1]);
        return null;
    }
}
