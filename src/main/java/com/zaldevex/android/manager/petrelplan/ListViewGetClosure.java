/*
 * Lets TraceAspect proceed into TranserOnRefreshListener.getListView and returns that list view as
 * the advised call's result.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ListViewGetClosure extends AroundClosure {
    public ListViewGetClosure(Object[] paramArrayOfObject) {
        super(paramArrayOfObject);
    }

    @Override
    public Object run(Object[] paramArrayOfObject) {
        // The listener is at index 0 and the join point at 1.
        Object[] arrayOfObject = this.state;
        return TranserOnRefreshListener.getListView((TranserOnRefreshListener) arrayOfObject[0], (JoinPoint) arrayOfObject[1]);

    }
}
