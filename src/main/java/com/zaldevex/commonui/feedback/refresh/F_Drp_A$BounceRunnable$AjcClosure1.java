/*
 * Lets AspectJ advice proceed into F_Drp_A.BounceRunnable.run_aroundBody0, using the runnable and
 * join point stored at construction.
 */
package com.zaldevex.commonui.feedback.refresh;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class F_Drp_A$BounceRunnable$AjcClosure1 extends AroundClosure
{
    public F_Drp_A$BounceRunnable$AjcClosure1(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        args = this.state;
        // Slot 0 is the BounceRunnable, not F_Drp_A, and the void body makes run return null.
        F_Drp_A.BounceRunnable.run_aroundBody0((F_Drp_A.BounceRunnable) args[0], (JoinPoint) args[1]);
        return null;
    }
}
