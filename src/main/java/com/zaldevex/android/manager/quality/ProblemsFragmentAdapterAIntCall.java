/*
 * Around closure that unboxes a captured int and returns the result of
 * ProblemsFragmentAdapter.getItemBody for the stored adapter.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ProblemsFragmentAdapterAIntCall extends AroundClosure
{
    public ProblemsFragmentAdapterAIntCall(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object values[] = state;
        Object target = values[0];
        // Slot 1 holds the boxed int and slot 2 the join point.
        int i = Conversions.intValue(values[1]);
        JoinPoint joinpoint = (JoinPoint)values[2];
        return ProblemsFragmentAdapter.getItemBody((ProblemsFragmentAdapter)target, i, joinpoint);
    }
}
