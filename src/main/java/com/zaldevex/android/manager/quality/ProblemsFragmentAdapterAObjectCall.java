/*
 * Around closure that passes a captured item to ProblemsFragmentAdapter.getItemPositionBody and
 * returns the int result boxed as an Object.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ProblemsFragmentAdapterAObjectCall extends AroundClosure
{
    public ProblemsFragmentAdapterAObjectCall(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object values[] = state;
        Object target = values[0];
        // The item is passed through without a cast, so any object, including null, reaches the
        // body.
        Object item = values[1];
        JoinPoint joinpoint = (JoinPoint)values[2];
        return Conversions.intObject(ProblemsFragmentAdapter.getItemPositionBody((ProblemsFragmentAdapter)target, item, joinpoint));
    }
}
