/*
 * Lets AspectJ advice proceed into F_Drp_A.setStateDirectLoading_aroundBody6, using the instance
 * and join point stored at construction.
 */
package com.zaldevex.commonui.feedback.refresh;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class F_Drp_A$AjcClosure7 extends AroundClosure
{
    public F_Drp_A$AjcClosure7(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        args = this.state;
        F_Drp_A.setStateDirectLoading_aroundBody6((F_Drp_A) args[0], (JoinPoint) args[1]);
        // The body is void, so run returns null.
        return null;
    }
}
