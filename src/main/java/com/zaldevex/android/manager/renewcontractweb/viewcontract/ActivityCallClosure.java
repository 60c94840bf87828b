/*
 * Holds an activity and a JoinPoint so that around advice can invoke the activity's static
 * showSelectedTab; run always returns null.
 */
package com.zaldevex.android.manager.renewcontractweb.viewcontract;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityCallClosure
        extends AroundClosure
{
    public ActivityCallClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        // Slot 0 is the activity and slot 1 the join point; the arguments passed to run are
        // ignored.
        args = this.state;
        RenewViewContractActivity.showSelectedTab((RenewViewContractActivity)args[0], (JoinPoint)args[1]);
        return null;
    }
}
