/*
 * Lets AspectJ advice proceed into F_Drp_A.overSpinner_aroundBody18, using the stored instance and
 * join point.
 */
package com.zaldevex.commonui.feedback.refresh;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class F_Drp_A$AjcClosure19 extends AroundClosure
{
    public F_Drp_A$AjcClosure19(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        args = this.state;
        // The body is void, so run returns null.
        F_Drp_A.overSpinner_aroundBody18((F_Drp_A) args[0], (JoinPoint) args[1]);
        return null;
    }
}
