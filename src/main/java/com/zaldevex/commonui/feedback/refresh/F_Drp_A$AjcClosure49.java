/*
 * Lets AspectJ advice proceed into F_Drp_A.autoRefresh_aroundBody48, using the stored state.
 */
package com.zaldevex.commonui.feedback.refresh;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class F_Drp_A$AjcClosure49 extends AroundClosure
{
    public F_Drp_A$AjcClosure49(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        args = this.state;
        // Slots 1 and 2 unbox to int and slot 3 to float, slot 4 is the join point, and the
        // boolean result is boxed.
        return Conversions.booleanObject(F_Drp_A.autoRefresh_aroundBody48((F_Drp_A) args[0], Conversions.intValue(args[1]), Conversions.intValue(args[2]), Conversions.floatValue(args[3]), (JoinPoint) args[4]));
    }
}
