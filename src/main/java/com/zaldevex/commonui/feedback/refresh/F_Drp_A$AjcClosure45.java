/*
 * Lets AspectJ advice proceed into F_Drp_A.finishLoadMoreWithNoMoreData_aroundBody44 and returns
 * its result, using the stored instance and join point.
 */
package com.zaldevex.commonui.feedback.refresh;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class F_Drp_A$AjcClosure45 extends AroundClosure
{
    public F_Drp_A$AjcClosure45(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        // The stored state replaces the passed array.
        args = this.state;
        return F_Drp_A.finishLoadMoreWithNoMoreData_aroundBody44((F_Drp_A) args[0], (JoinPoint) args[1]);
    }
}
