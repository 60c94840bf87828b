/*
 * AspectJ around-closure that runs ManagerRecommendStatistic.setPopupWindow with the stored
 * receiver, PopupWindow and join point.
 */
package com.zaldevex.android.manager.recommend;

import android.widget.PopupWindow;

import org.aspectj.lang.JoinPoint;

public class ManagerRecommendStatisticPopupClosure extends org.aspectj.runtime.internal.AroundClosure
{
    public ManagerRecommendStatisticPopupClosure(Object[] args)
    {
        super(args);
    }
    
    @Override
    public Object run(Object[] args)
    {
        // The run argument is ignored; the constructor's state supplies receiver, window and join
        // point in order.
        args = state;
        // The setter's return value is handed back as the around result.
        return ManagerRecommendStatistic.setPopupWindow((ManagerRecommendStatistic)args[0], (PopupWindow)args[1], (JoinPoint)args[2]);
    }
}
