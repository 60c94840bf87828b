/*
 * Runs TranserOnRefreshListener.setPage when TraceAspect proceeds, unboxing the captured page at
 * index 1 and boxing the page it returns.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PageSetClosure extends AroundClosure {
    public PageSetClosure(Object[] paramArrayOfObject) {
        super(paramArrayOfObject);
    }

    @Override
    public Object run(Object[] paramArrayOfObject) {
        Object[] arrayOfObject = this.state;
        // Example: the state {listener, 1, joinPoint} sets page to 1 and returns a boxed 1.
        return Conversions.intObject(TranserOnRefreshListener.setPage((TranserOnRefreshListener) arrayOfObject[0], Conversions.intValue(arrayOfObject[1]), (JoinPoint) arrayOfObject[2]));

    }
}
