/*
 * Around closure that returns the result of ProblemsActivity.getViewPager for the captured
 * activity, unchanged, to the advice that proceeds.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProblemsActivityLCall extends AroundClosure
{
    public ProblemsActivityLCall(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        // There are two slots: the activity, then the join point.
        Object values[] = state;
        Object target = values[0];
        JoinPoint joinpoint = (JoinPoint)values[1];
        return ProblemsActivity.getViewPager((ProblemsActivity)target, joinpoint);
    }
}
