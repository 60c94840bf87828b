/*
 * Closure that TraceAspect runs for initView: it takes the bar from state[0] and the join point
 * from state[1] and calls initViewBody.
 */
package com.zaldevex.commonui.navigator.titlebar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class N_TBar_A_InitViewClosure extends AroundClosure
{
    public N_TBar_A_InitViewClosure(Object[] params)
    {
        super(params);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        N_TBar_A.initViewBody((N_TBar_A) state[0], (JoinPoint) state[1]);
        return null;
    }
}
