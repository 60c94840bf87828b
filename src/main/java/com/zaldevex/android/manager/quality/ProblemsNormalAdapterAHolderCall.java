/*
 * Around closure that passes a captured ChildViewHolder and a boolean to
 * ProblemsNormalAdapter.applyPassShow on the stored adapter, then returns null.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ProblemsNormalAdapterAHolderCall extends AroundClosure
{
    public ProblemsNormalAdapterAHolderCall(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object values[] = state;
        Object target = values[0];
        ProblemsNormalAdapter.ChildViewHolder childviewholder = (ProblemsNormalAdapter.ChildViewHolder)values[1];
        // The flag is stored boxed, and Conversions turns it back into the primitive boolean the
        // body expects.
        boolean flag = Conversions.booleanValue(values[2]);
        JoinPoint joinpoint = (JoinPoint)values[3];
        ProblemsNormalAdapter.applyPassShow((ProblemsNormalAdapter)target, childviewholder, flag, joinpoint);
        return null;
    }
}
