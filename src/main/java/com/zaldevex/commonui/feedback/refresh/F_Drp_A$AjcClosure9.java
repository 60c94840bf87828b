/*
 * Lets AspectJ advice proceed into F_Drp_A.setStateLoading_aroundBody8, using the stored instance
 * and join point.
 */
package com.zaldevex.commonui.feedback.refresh;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class F_Drp_A$AjcClosure9 extends AroundClosure
{
    public F_Drp_A$AjcClosure9(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        args = this.state;
        // The args parameter is replaced by the stored state.
        F_Drp_A.setStateLoading_aroundBody8((F_Drp_A) args[0], (JoinPoint) args[1]);
        return null;
    }
}
