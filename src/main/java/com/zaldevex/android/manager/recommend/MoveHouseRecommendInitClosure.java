/*
 * AspectJ around-closure whose run calls MoveHouseRecommendActivity.readRecommendType with the
 * stored activity and join point.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;

public class MoveHouseRecommendInitClosure extends org.aspectj.runtime.internal.AroundClosure
{
    public MoveHouseRecommendInitClosure(Object[] args)
    {
        super(args);
    }
    
    @Override
    public Object run(Object[] args)
    {
        // The run argument is replaced by state, which must hold activity then join point.
        args = state;
        MoveHouseRecommendActivity.readRecommendType((MoveHouseRecommendActivity)args[0], (JoinPoint)args[1]);
        return null;
    }
}
