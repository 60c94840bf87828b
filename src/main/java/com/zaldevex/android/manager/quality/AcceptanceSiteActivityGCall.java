/*
 * Around closure that hands the result of AcceptanceSiteActivity.getSiteResultBody for the
 * captured activity back to the advice when it proceeds.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcceptanceSiteActivityGCall extends AroundClosure
{
    public AcceptanceSiteActivityGCall(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        // Slot 0 must hold an AcceptanceSiteActivity and slot 1 a JoinPoint, or the casts below
        // throw ClassCastException.
        Object values[] = state;
        Object target = values[0];
        JoinPoint joinpoint = (JoinPoint)values[1];
        return AcceptanceSiteActivity.getSiteResultBody((AcceptanceSiteActivity)target, joinpoint);
    }
}
