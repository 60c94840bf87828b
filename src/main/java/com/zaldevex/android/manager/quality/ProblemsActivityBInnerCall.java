/*
 * Around closure whose target is a ProblemsActivity.PageChangeListener; it unboxes one int, hands
 * it to forwardMoveTitleLabel, and returns null.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ProblemsActivityBInnerCall extends AroundClosure
{
    public ProblemsActivityBInnerCall(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object values[] = state;
        // Slot 0 is cast to the listener type, so it must not hold the activity.
        Object target = values[0];
        int i = Conversions.intValue(values[1]);
        JoinPoint joinpoint = (JoinPoint)values[2];
        ProblemsActivity.PageChangeListener.forwardMoveTitleLabel((ProblemsActivity.PageChangeListener)target, i, joinpoint);
        return null;
    }
}
