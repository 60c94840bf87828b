/*
 * Lets AspectJ advice proceed into F_Drp_A.animSpinnerBounce_aroundBody16, using the instance,
 * float and join point stored at construction.
 */
package com.zaldevex.commonui.feedback.refresh;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class F_Drp_A$AjcClosure17 extends AroundClosure
{
    public F_Drp_A$AjcClosure17(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        args = this.state;
        // Slot 1 unboxes to float before the call.
        F_Drp_A.animSpinnerBounce_aroundBody16((F_Drp_A) args[0], Conversions.floatValue(args[1]), (JoinPoint) args[2]);
        return null;
    }
}
