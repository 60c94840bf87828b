/*
 * Around closure that runs ProblemsActivity.requestSaveArea on the captured activity and returns
 * null.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProblemsActivityGCall extends AroundClosure
{
    public ProblemsActivityGCall(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        // Slot 0 holds the activity and slot 1 the join point.
        Object values[] = state;
        Object target = values[0];
        JoinPoint joinpoint = (JoinPoint)values[1];
        ProblemsActivity.requestSaveArea((ProblemsActivity)target, joinpoint);
        return null;
    }
}
