/*
 * Closure through which accessProductTypes's advice reaches getProductTypes and returns the
 * presenter's product type list.
 */
package com.zaldevex.android.manager.main.service;

import org.aspectj.lang.JoinPoint;

public class ProductTypesClosure extends org.aspectj.runtime.internal.AroundClosure {
    public ProductTypesClosure(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }

    public Object run(Object[] paramArrayOfObject)
    {
        // State order matches accessProductTypes: presenter, then join point.
        Object[] arrayOfObject = this.state;
        HireToolBoxPresenter localHireToolBoxPresenter = (HireToolBoxPresenter)arrayOfObject[0];
        JoinPoint localJoinPoint = (JoinPoint)arrayOfObject[1];
        return HireToolBoxPresenter.getProductTypes(localHireToolBoxPresenter, localJoinPoint);
    }
}
