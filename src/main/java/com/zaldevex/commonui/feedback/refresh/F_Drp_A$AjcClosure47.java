/*
 * Lets AspectJ advice proceed into F_Drp_A.autoRefresh_aroundBody46, using the stored instance and
 * join point.
 */
package com.zaldevex.commonui.feedback.refresh;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class F_Drp_A$AjcClosure47 extends AroundClosure
{
    public F_Drp_A$AjcClosure47(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        args = this.state;
        // The boolean result is boxed because run must return an Object.
        return Conversions.booleanObject(F_Drp_A.autoRefresh_aroundBody46((F_Drp_A) args[0], (JoinPoint) args[1]));
    }
}
