/*
 * AspectJ around-closure whose run calls MoveHouseRecommendActivity.loadHouseKeeperInfo with the
 * stored activity and join point.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;

public class MoveHouseRecommendRefreshClosure extends org.aspectj.runtime.internal.AroundClosure
{
    public MoveHouseRecommendRefreshClosure(Object[] args)
    {
        super(args);
    }
    
    @Override
    public Object run(Object[] args)
    {
        // The run argument is ignored; the state array fixed at construction holds activity then
        // join point.
        args = state;
        MoveHouseRecommendActivity.loadHouseKeeperInfo((MoveHouseRecommendActivity)args[0], (JoinPoint)args[1]);
        return null;
    }
}
