package com.zaldevex.commonui.navigator.titlebar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class N_TBar_B_InitViewClosure extends AroundClosure
{
    public N_TBar_B_InitViewClosure(Object[] params)
    {
        super(params);
    }

    @Override
    public Object run(Object[] args)
    {
        // Index 0 holds the title bar and index 1 the join point, matching the wrapper's order of
        // args.
        Object[] state = this.state;
        N_TBar_B.initViewBody((N_TBar_B) state[0], (JoinPoint) state[1]);
        return null;
    }
}
