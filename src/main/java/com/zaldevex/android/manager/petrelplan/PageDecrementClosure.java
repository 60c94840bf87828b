/*
 * Runs TranserOnRefreshListener.decrementPage when TraceAspect proceeds and boxes its int result
 * with Conversions, because the advice passes values as objects.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PageDecrementClosure extends AroundClosure {
    public PageDecrementClosure(Object[] paramArrayOfObject) {
        super(paramArrayOfObject);
    }

    @Override
    public Object run(Object[] paramArrayOfObject) {
        Object[] arrayOfObject = this.state;
        // The boxed value is the page before the decrement; accessDecrementPage unboxes it.
        return Conversions.intObject(TranserOnRefreshListener.decrementPage((TranserOnRefreshListener) arrayOfObject[0], (JoinPoint) arrayOfObject[1]));
    }
}
