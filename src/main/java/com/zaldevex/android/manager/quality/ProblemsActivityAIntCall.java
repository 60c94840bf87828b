/*
 * Around closure that unboxes a captured int and passes it to
 * ProblemsActivity.updateTitleSelection on the stored activity, then returns null.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ProblemsActivityAIntCall extends AroundClosure
{
    public ProblemsActivityAIntCall(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object values[] = state;
        Object target = values[0];
        // The int travels boxed in slot 1 and is turned back into a primitive here.
        int i = Conversions.intValue(values[1]);
        JoinPoint joinpoint = (JoinPoint)values[2];
        ProblemsActivity.updateTitleSelection((ProblemsActivity)target, i, joinpoint);
        return null;
    }
}
