/*
 * Around closure whose target is a ProblemsActivity.PageChangeListener; it unboxes one int, passes
 * it to onPageScrollStateChangedBody, and returns null.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ProblemsActivityAInnerIntCall extends AroundClosure
{
    public ProblemsActivityAInnerIntCall(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object values[] = state;
        // Slot 0 must hold the listener, because it is cast to PageChangeListener below.
        Object target = values[0];
        int i = Conversions.intValue(values[1]);
        JoinPoint joinpoint = (JoinPoint)values[2];
        ProblemsActivity.PageChangeListener.onPageScrollStateChangedBody((ProblemsActivity.PageChangeListener)target, i, joinpoint);
        return null;
    }
}
