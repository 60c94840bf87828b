/*
 * Closure through which accessProductCompanyMap's advice reaches getProductCompanyMap and returns
 * the presenter's type-to-companies map.
 */
package com.zaldevex.android.manager.main.service;

import org.aspectj.lang.JoinPoint;

public class ProductCompanyMapClosure extends org.aspectj.runtime.internal.AroundClosure {
    public ProductCompanyMapClosure(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }

    public Object run(Object[] paramArrayOfObject)
    {
        // State is [presenter, join point], matching the array accessProductCompanyMap builds.
        Object[] arrayOfObject = this.state;
        HireToolBoxPresenter localHireToolBoxPresenter = (HireToolBoxPresenter)arrayOfObject[0];
        JoinPoint localJoinPoint = (JoinPoint)arrayOfObject[1];
        return HireToolBoxPresenter.getProductCompanyMap(localHireToolBoxPresenter, localJoinPoint);
    }
}
