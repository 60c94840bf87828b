/*
 * AspectJ around-closure that, when run, calls AgentLuckPrizeH5Activity.aroundBody with the stored
 * activity and join point.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;

public class AgentLuckPrizeVoidClosure extends org.aspectj.runtime.internal.AroundClosure
{
    public AgentLuckPrizeVoidClosure(Object[] args)
    {
        super(args);
    }
    
    @Override
    public Object run(Object[] args)
    {
        // The run argument is replaced by the constructor's state, which must hold receiver then
        // join point.
        args = state;
        AgentLuckPrizeH5Activity.aroundBody((AgentLuckPrizeH5Activity)args[0], (JoinPoint)args[1]);
        return null;
    }
}
