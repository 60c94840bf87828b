/*
 * Closure that TraceAspect runs for clearArrow: it takes the base bar from state[0] and the join
 * point from state[1] and calls clearArrowBody.
 */
package com.zaldevex.commonui.navigator.titlebar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class N_TBar_Base_ClearArrowClosure extends AroundClosure
{
    public N_TBar_Base_ClearArrowClosure(Object[] params)
    {
        super(params);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        N_TBar_Base.clearArrowBody((N_TBar_Base) state[0], (JoinPoint) state[1]);
        return null;
    }
}
