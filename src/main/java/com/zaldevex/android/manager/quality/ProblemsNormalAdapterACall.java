/*
 * Around closure that returns the result of ProblemsNormalAdapter.getData for the captured
 * adapter, unchanged.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProblemsNormalAdapterACall extends AroundClosure
{
    public ProblemsNormalAdapterACall(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        // Slot 0 holds the adapter and slot 1 the join point.
        Object values[] = state;
        Object target = values[0];
        JoinPoint joinpoint = (JoinPoint)values[1];
        return ProblemsNormalAdapter.getData((ProblemsNormalAdapter)target, joinpoint);
    }
}
