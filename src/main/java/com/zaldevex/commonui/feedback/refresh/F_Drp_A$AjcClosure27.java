/*
 * Lets AspectJ advice proceed into F_Drp_A.setRefreshContent_aroundBody26 and returns its result,
 * using the state stored at construction.
 */
package com.zaldevex.commonui.feedback.refresh;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class F_Drp_A$AjcClosure27 extends AroundClosure
{
    public F_Drp_A$AjcClosure27(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        args = this.state;
        // Slot 1 is the content View, slots 2 and 3 unbox to int, and slot 4 is the join point.
        return F_Drp_A.setRefreshContent_aroundBody26((F_Drp_A) args[0], (View) args[1], Conversions.intValue(args[2]), Conversions.intValue(args[3]), (JoinPoint) args[4]);
    }
}
