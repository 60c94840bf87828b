/*
 * Around closure that runs ProblemsActivity.runOnResume on the captured activity and returns null.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProblemsActivityFCall extends AroundClosure
{
    public ProblemsActivityFCall(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        // Slot 0 holds the activity and slot 1 the join point.
        Object values[] = state;
        Object target = values[0];
        JoinPoint joinpoint = (JoinPoint)values[1];
        ProblemsActivity.runOnResume((ProblemsActivity)target, joinpoint);
        return null;
    }
}
