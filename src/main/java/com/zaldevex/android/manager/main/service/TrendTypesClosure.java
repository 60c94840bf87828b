/*
 * Closure through which accessTrendTypes's advice reaches getTrendTypes and returns the
 * presenter's trend type list.
 */
package com.zaldevex.android.manager.main.service;

import org.aspectj.lang.JoinPoint;

public class TrendTypesClosure extends org.aspectj.runtime.internal.AroundClosure {
    public TrendTypesClosure(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }

    public Object run(Object[] paramArrayOfObject)
    {
        // State order matches accessTrendTypes: presenter, then join point.
        Object[] arrayOfObject = this.state;
        HireToolBoxPresenter localHireToolBoxPresenter = (HireToolBoxPresenter)arrayOfObject[0];
        JoinPoint localJoinPoint = (JoinPoint)arrayOfObject[1];
        return HireToolBoxPresenter.getTrendTypes(localHireToolBoxPresenter, localJoinPoint);
    }
}
