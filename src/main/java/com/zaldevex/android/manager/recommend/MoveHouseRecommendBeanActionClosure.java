/*
 * AspectJ around-closure whose run calls MoveHouseRecommendActivity.bindTypedInfo with the stored
 * activity, MoveHouseRecommendBean and join point.
 */
package com.zaldevex.android.manager.recommend;

import com.zaldevex.android.manager.bean.MoveHouseRecommendBean;

import org.aspectj.lang.JoinPoint;

public class MoveHouseRecommendBeanActionClosure extends org.aspectj.runtime.internal.AroundClosure
{
    public MoveHouseRecommendBeanActionClosure(Object[] args)
    {
        super(args);
    }
    
    @Override
    public Object run(Object[] args)
    {
        // The run argument is discarded; the constructor's state supplies activity, bean and join
        // point in that order.
        args = state;
        MoveHouseRecommendActivity.bindTypedInfo((MoveHouseRecommendActivity)args[0], (MoveHouseRecommendBean)args[1], (JoinPoint)args[2]);
        return null;
    }
}
