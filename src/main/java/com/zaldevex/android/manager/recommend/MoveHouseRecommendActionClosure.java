/*
 * AspectJ around-closure that, when run, calls MoveHouseRecommendActivity.bindViews with the
 * stored activity and join point.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;

public class MoveHouseRecommendActionClosure extends org.aspectj.runtime.internal.AroundClosure
{
    public MoveHouseRecommendActionClosure(Object[] args)
    {
        super(args);
    }
    
    @Override
    public Object run(Object[] args)
    {
        // The run argument is ignored; state must hold activity then join point.
        args = state;
        MoveHouseRecommendActivity.bindViews((MoveHouseRecommendActivity)args[0], (JoinPoint)args[1]);
        return null;
    }
}
