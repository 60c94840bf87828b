/*
 * Around closure that unboxes a captured int and passes it to
 * ProblemsActivity.invokeMoveTitleLabel on the stored activity, then returns null.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ProblemsActivityBIntCall extends AroundClosure
{
    public ProblemsActivityBIntCall(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object values[] = state;
        Object target = values[0];
        // Slot 1 carries the boxed int.
        int i = Conversions.intValue(values[1]);
        JoinPoint joinpoint = (JoinPoint)values[2];
        ProblemsActivity.invokeMoveTitleLabel((ProblemsActivity)target, i, joinpoint);
        return null;
    }
}
