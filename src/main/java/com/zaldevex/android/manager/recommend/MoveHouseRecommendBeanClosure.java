/*
 * AspectJ around-closure that, when run, calls MoveHouseRecommendActivity.fillHouseKeeperInfo with
 * the stored activity, MoveHouseRecommendBean and join point.
 */
package com.zaldevex.android.manager.recommend;

import com.zaldevex.android.manager.bean.MoveHouseRecommendBean;

import org.aspectj.lang.JoinPoint;

public class MoveHouseRecommendBeanClosure extends org.aspectj.runtime.internal.AroundClosure
{
    public MoveHouseRecommendBeanClosure(Object[] args)
    {
        super(args);
    }
    
    @Override
    public Object run(Object[] args)
    {
        // The run argument is ignored; the bean captured at construction is the one used.
        args = state;
        MoveHouseRecommendActivity.fillHouseKeeperInfo((MoveHouseRecommendActivity)args[0], (MoveHouseRecommendBean)args[1], (JoinPoint)args[2]);
        return null;
    }
}
