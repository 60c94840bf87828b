/*
 * AspectJ around-closure whose run calls MoveHouseRecommendActivity.handleClick with the stored
 * activity, clicked View and join point.
 */
package com.zaldevex.android.manager.recommend;

import android.view.View;

import org.aspectj.lang.JoinPoint;

public class MoveHouseRecommendViewClosure extends org.aspectj.runtime.internal.AroundClosure
{
    public MoveHouseRecommendViewClosure(Object[] args)
    {
        super(args);
    }
    
    @Override
    public Object run(Object[] args)
    {
        // The run argument is discarded; the view recorded at construction is the one passed on.
        args = state;
        MoveHouseRecommendActivity.handleClick((MoveHouseRecommendActivity)args[0], (View)args[1], (JoinPoint)args[2]);
        return null;
    }
}
