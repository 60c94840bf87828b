/*
 * Around closure that returns the result of ProblemsActivity.getTitleContainer for the captured
 * activity, unchanged, to the advice that proceeds.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProblemsActivityKCall extends AroundClosure
{
    public ProblemsActivityKCall(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        // There are two slots: the activity, then the join point.
        Object values[] = state;
        Object target = values[0];
        JoinPoint joinpoint = (JoinPoint)values[1];
        return ProblemsActivity.getTitleContainer((ProblemsActivity)target, joinpoint);
    }
}
