/*
 * Lets AspectJ advice proceed into F_Drp_A.moveSpinnerInfinitely_aroundBody20, using the stored
 * instance, float and join point.
 */
package com.zaldevex.commonui.feedback.refresh;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class F_Drp_A$AjcClosure21 extends AroundClosure
{
    public F_Drp_A$AjcClosure21(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        args = this.state;
        // Slot 1 unboxes to float, and the join point sits last, at slot 2.
        F_Drp_A.moveSpinnerInfinitely_aroundBody20((F_Drp_A) args[0], Conversions.floatValue(args[1]), (JoinPoint) args[2]);
        return null;
    }
}
