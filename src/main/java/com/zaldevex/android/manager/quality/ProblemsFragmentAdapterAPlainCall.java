/*
 * Around closure that runs ProblemsFragmentAdapter.refreshFragmentData on the captured adapter and
 * returns null.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProblemsFragmentAdapterAPlainCall extends AroundClosure
{
    public ProblemsFragmentAdapterAPlainCall(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        // Slot 0 holds the adapter and slot 1 the join point.
        Object values[] = state;
        Object target = values[0];
        JoinPoint joinpoint = (JoinPoint)values[1];
        ProblemsFragmentAdapter.refreshFragmentData((ProblemsFragmentAdapter)target, joinpoint);
        return null;
    }
}
