/*
 * Closure through which accessView's advice reaches getView and returns the presenter's view.
 */
package com.zaldevex.android.manager.main.service;

import org.aspectj.lang.JoinPoint;

public class ViewClosure extends org.aspectj.runtime.internal.AroundClosure {
    public ViewClosure(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }

    public Object run(Object[] paramArrayOfObject)
    {
        // State is [presenter, join point], matching the array accessView builds.
        Object[] arrayOfObject = this.state;
        HireToolBoxPresenter localHireToolBoxPresenter = (HireToolBoxPresenter)arrayOfObject[0];
        JoinPoint localJoinPoint = (JoinPoint)arrayOfObject[1];
        return HireToolBoxPresenter.getView(localHireToolBoxPresenter, localJoinPoint);
    }
}
