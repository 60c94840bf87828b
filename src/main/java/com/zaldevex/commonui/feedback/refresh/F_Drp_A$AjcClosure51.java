/*
 * Lets AspectJ advice proceed into F_Drp_A.autoLoadMore_aroundBody50, using the stored instance
 * and join point.
 */
package com.zaldevex.commonui.feedback.refresh;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class F_Drp_A$AjcClosure51 extends AroundClosure
{
    public F_Drp_A$AjcClosure51(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        args = this.state;
        // The boolean result is boxed because run must return an Object.
        return Conversions.booleanObject(F_Drp_A.autoLoadMore_aroundBody50((F_Drp_A) args[0], (JoinPoint) args[1]));
    }
}
