/*
 * Lets AspectJ advice proceed into F_Drp_A.finishRefresh_aroundBody32 and returns its result,
 * using the stored state.
 */
package com.zaldevex.commonui.feedback.refresh;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class F_Drp_A$AjcClosure33 extends AroundClosure
{
    public F_Drp_A$AjcClosure33(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        args = this.state;
        // Slot 1 unboxes to int, and slot 2 holds the join point.
        return F_Drp_A.finishRefresh_aroundBody32((F_Drp_A) args[0], Conversions.intValue(args[1]), (JoinPoint) args[2]);
    }
}
