/*
 * Closure that lets the trace advice on start proceed into HireToolBoxPresenter.startBody.
 */
package com.zaldevex.android.manager.main.service;

import org.aspectj.lang.JoinPoint;

public class StartBodyClosure extends org.aspectj.runtime.internal.AroundClosure {
    public StartBodyClosure(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }

    public Object run(Object[] paramArrayOfObject)
    {
        // Unpacks [presenter, join point] as built in start; the state comes from construction,
        // not from the run argument.
        Object[] arrayOfObject = this.state;
        HireToolBoxPresenter localHireToolBoxPresenter = (HireToolBoxPresenter)arrayOfObject[0];
        JoinPoint localJoinPoint = (JoinPoint)arrayOfObject[1];
        HireToolBoxPresenter.startBody(localHireToolBoxPresenter, localJoinPoint);
        // Returns null because startBody is void.
        return null;
    }
}
