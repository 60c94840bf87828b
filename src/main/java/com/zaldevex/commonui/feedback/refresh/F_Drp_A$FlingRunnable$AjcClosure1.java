/*
 * Lets AspectJ advice proceed into F_Drp_A.FlingRunnable.start_aroundBody0 and returns its result,
 * using the stored runnable and join point.
 */
package com.zaldevex.commonui.feedback.refresh;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class F_Drp_A$FlingRunnable$AjcClosure1 extends AroundClosure
{
    public F_Drp_A$FlingRunnable$AjcClosure1(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        args = this.state;
        // Slot 0 is the FlingRunnable, and slot 1 holds the join point.
        return F_Drp_A.FlingRunnable.start_aroundBody0((F_Drp_A.FlingRunnable) args[0], (JoinPoint) args[1]);
    }
}
