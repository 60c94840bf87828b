/*
 * AspectJ around-closure that, when run, calls MoveHouseRecommendActivity.setupTagList with the
 * stored activity and join point.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;

public class MoveHouseRecommendResultClosure extends org.aspectj.runtime.internal.AroundClosure
{
    public MoveHouseRecommendResultClosure(Object[] args)
    {
        super(args);
    }
    
    @Override
    public Object run(Object[] args)
    {
        // The run argument is replaced by state, which must hold activity then join point.
        args = state;
        MoveHouseRecommendActivity.setupTagList((MoveHouseRecommendActivity)args[0], (JoinPoint)args[1]);
        return null;
    }
}
