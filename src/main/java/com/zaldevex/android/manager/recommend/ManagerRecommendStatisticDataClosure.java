/*
 * AspectJ around-closure whose run calls ManagerRecommendStatistic.showStatisticData with the
 * stored receiver, RecommendStatisticBean.Data and join point.
 */
package com.zaldevex.android.manager.recommend;

import com.zaldevex.android.manager.bean.RecommendStatisticBean;

import org.aspectj.lang.JoinPoint;

public class ManagerRecommendStatisticDataClosure extends org.aspectj.runtime.internal.AroundClosure
{
    public ManagerRecommendStatisticDataClosure(Object[] args)
    {
        super(args);
    }
    
    @Override
    public Object run(Object[] args)
    {
        // The run argument is ignored; the constructor's state must hold receiver, data object and
        // join point in that order.
        args = state;
        ManagerRecommendStatistic.showStatisticData((ManagerRecommendStatistic)args[0], (RecommendStatisticBean.Data)args[1], (JoinPoint)args[2]);
        return null;
    }
}
