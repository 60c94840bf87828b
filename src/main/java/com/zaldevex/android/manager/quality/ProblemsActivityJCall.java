/*
 * Around closure that returns the result of ProblemsActivity.getAreaId for the captured activity,
 * unchanged, to the advice that proceeds.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProblemsActivityJCall extends AroundClosure
{
    public ProblemsActivityJCall(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        // There are two slots: the activity, then the join point.
        Object values[] = state;
        Object target = values[0];
        JoinPoint joinpoint = (JoinPoint)values[1];
        return ProblemsActivity.getAreaId((ProblemsActivity)target, joinpoint);
    }
}
