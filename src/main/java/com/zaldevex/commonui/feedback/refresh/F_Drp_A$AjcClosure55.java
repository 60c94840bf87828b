/*
 * Lets AspectJ advice proceed into F_Drp_A._access$001_aroundBody54, passing the stored
 * MotionEvent and join point.
 */
package com.zaldevex.commonui.feedback.refresh;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class F_Drp_A$AjcClosure55 extends AroundClosure
{
    public F_Drp_A$AjcClosure55(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        args = this.state;
        // Slot 1 is cast to MotionEvent, and the boolean result is boxed because run returns an
        // Object.
        return Conversions.booleanObject(F_Drp_A._access$001_aroundBody54((F_Drp_A) args[0], (MotionEvent) args[1], (JoinPoint) args[2]));
    }
}
