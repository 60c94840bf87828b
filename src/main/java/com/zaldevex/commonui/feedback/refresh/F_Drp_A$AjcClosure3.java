/*
 * Lets AspectJ advice proceed into F_Drp_A.interceptAnimatorByAction_aroundBody2, with an int
 * taken from the stored state.
 */
package com.zaldevex.commonui.feedback.refresh;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class F_Drp_A$AjcClosure3 extends AroundClosure
{
    public F_Drp_A$AjcClosure3(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        args = this.state;
        // The boolean result is boxed because run must return an Object.
        return Conversions.booleanObject(F_Drp_A.interceptAnimatorByAction_aroundBody2((F_Drp_A) args[0], Conversions.intValue(args[1]), (JoinPoint) args[2]));
    }
}
