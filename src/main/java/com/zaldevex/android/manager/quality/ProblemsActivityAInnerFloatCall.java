/*
 * Around closure whose target is a ProblemsActivity.PageChangeListener; it unboxes an int, a float
 * and an int, passes them to onPageScrolledBody, and returns null.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ProblemsActivityAInnerFloatCall extends AroundClosure
{
    public ProblemsActivityAInnerFloatCall(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object values[] = state;
        Object target = values[0];
        // Slots 1 to 3 are unboxed in the order int, float, int, matching the parameter order of
        // onPageScrolledBody.
        int i = Conversions.intValue(values[1]);
        float f = Conversions.floatValue(values[2]);
        int j = Conversions.intValue(values[3]);
        JoinPoint joinpoint = (JoinPoint)values[4];
        ProblemsActivity.PageChangeListener.onPageScrolledBody((ProblemsActivity.PageChangeListener)target, i, f, j, joinpoint);
        return null;
    }
}
