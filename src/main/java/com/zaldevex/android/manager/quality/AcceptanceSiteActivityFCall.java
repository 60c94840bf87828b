/*
 * Around closure that hands the result of AcceptanceSiteActivity.getSiteValueBody for the captured
 * activity back to the advice when it proceeds.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcceptanceSiteActivityFCall extends AroundClosure
{
    public AcceptanceSiteActivityFCall(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        // Slot 0 is the activity and slot 1 the join point, in the order given to the constructor.
        Object values[] = state;
        Object target = values[0];
        JoinPoint joinpoint = (JoinPoint)values[1];
        return AcceptanceSiteActivity.getSiteValueBody((AcceptanceSiteActivity)target, joinpoint);
    }
}
