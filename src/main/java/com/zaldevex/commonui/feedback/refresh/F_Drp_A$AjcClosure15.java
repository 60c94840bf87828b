/*
 * Lets AspectJ advice proceed into F_Drp_A.animSpinner_aroundBody14 and returns its result, using
 * the state stored at construction.
 */
package com.zaldevex.commonui.feedback.refresh;

import android.view.animation.Interpolator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class F_Drp_A$AjcClosure15 extends AroundClosure
{
    public F_Drp_A$AjcClosure15(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        args = this.state;
        // Slots 1, 2 and 4 unbox to int, slot 3 is the Interpolator and slot 5 is the join point.
        return F_Drp_A.animSpinner_aroundBody14((F_Drp_A) args[0], Conversions.intValue(args[1]), Conversions.intValue(args[2]), (Interpolator) args[3], Conversions.intValue(args[4]), (JoinPoint) args[5]);
    }
}
