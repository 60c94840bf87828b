/*
 * Closure that TraceAspect runs for showLine: it reads the bar, the boxed flag and the join point
 * from state in that order, unboxes the flag and calls showLineBody.
 */
package com.zaldevex.commonui.navigator.titlebar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class N_TBar_Base_ShowLineClosure extends AroundClosure
{
    public N_TBar_Base_ShowLineClosure(Object[] params)
    {
        super(params);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        N_TBar_Base.showLineBody((N_TBar_Base) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
