/*
 * AspectJ around-closure whose run calls AgentLuckPrizeH5Activity.launchLuckPrize with the
 * activity, Bundle and join point captured when it was built.
 */
package com.zaldevex.android.manager.recommend;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;

public class AgentLuckPrizeOnCreateClosure extends org.aspectj.runtime.internal.AroundClosure
{
    public AgentLuckPrizeOnCreateClosure(Object[] args)
    {
        super(args);
    }
    
    @Override
    public Object run(Object[] args)
    {
        // Arguments given to run are ignored; the state array fixed at construction decides the
        // call.
        args = state;
        AgentLuckPrizeH5Activity.launchLuckPrize((AgentLuckPrizeH5Activity)args[0], (Bundle)args[1], (JoinPoint)args[2]);
        return null;
    }
}
