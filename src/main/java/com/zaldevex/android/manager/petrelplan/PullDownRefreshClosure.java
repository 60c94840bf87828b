/*
 * Continues a pull-down refresh after TraceAspect proceeds by calling
 * TranserOnRefreshListener.pullDownRefresh with the captured listener, refresh view and join
 * point.
 */
package com.zaldevex.android.manager.petrelplan;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PullDownRefreshClosure extends AroundClosure {
    public PullDownRefreshClosure(Object[] paramArrayOfObject) {
        super(paramArrayOfObject);
    }

    @Override
    public Object run(Object[] paramArrayOfObject) {
        Object[] arrayOfObject = this.state;
        // The index order matches the array built in onPullDownToRefresh.
        TranserOnRefreshListener.pullDownRefresh((TranserOnRefreshListener) arrayOfObject[0], (PullToRefreshBase) arrayOfObject[1], (JoinPoint) arrayOfObject[2]);
        return null;
    }
}
