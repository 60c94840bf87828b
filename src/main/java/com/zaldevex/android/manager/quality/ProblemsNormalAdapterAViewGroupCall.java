/*
 * Around closure that calls ProblemsNormalAdapter.createItemViewHolder with the captured ViewGroup
 * and int, and returns its result.
 */
package com.zaldevex.android.manager.quality;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ProblemsNormalAdapterAViewGroupCall extends AroundClosure
{
    public ProblemsNormalAdapterAViewGroupCall(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object values[] = state;
        Object target = values[0];
        ViewGroup viewgroup = (ViewGroup)values[1];
        // Slot 2 holds the boxed int, which is unboxed here; slot 3 holds the join point.
        int i = Conversions.intValue(values[2]);
        JoinPoint joinpoint = (JoinPoint)values[3];
        return ProblemsNormalAdapter.createItemViewHolder((ProblemsNormalAdapter)target, viewgroup, i, joinpoint);
    }
}
