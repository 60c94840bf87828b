/*
 * Lets AspectJ advice proceed into F_Drp_A.resetStatus_aroundBody12, using the instance and join
 * point stored at construction.
 */
package com.zaldevex.commonui.feedback.refresh;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class F_Drp_A$AjcClosure13 extends AroundClosure
{
    public F_Drp_A$AjcClosure13(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        // The args parameter is replaced by the stored state.
        args = this.state;
        F_Drp_A.resetStatus_aroundBody12((F_Drp_A) args[0], (JoinPoint) args[1]);
        return null;
    }
}
