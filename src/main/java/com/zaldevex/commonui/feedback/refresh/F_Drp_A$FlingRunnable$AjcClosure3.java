/*
 * Lets AspectJ advice proceed into F_Drp_A.FlingRunnable.run_aroundBody2, using the runnable and
 * join point stored at construction.
 */
package com.zaldevex.commonui.feedback.refresh;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class F_Drp_A$FlingRunnable$AjcClosure3 extends AroundClosure
{
    public F_Drp_A$FlingRunnable$AjcClosure3(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        args = this.state;
        // Slot 0 is the FlingRunnable, and the void body makes run return null.
        F_Drp_A.FlingRunnable.run_aroundBody2((F_Drp_A.FlingRunnable) args[0], (JoinPoint) args[1]);
        return null;
    }
}
