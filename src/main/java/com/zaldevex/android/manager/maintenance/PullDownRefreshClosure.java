/*
 * Closure built by onPullDownToRefresh: run reads the listener, refresh view and join point in the
 * order that method stores them, calls BillDetailOnRefreshListener.loadFirstPage, and returns
 * null.
 */
package com.zaldevex.android.manager.maintenance;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PullDownRefreshClosure extends AroundClosure {
    public PullDownRefreshClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] STATE) {
        Object[] state = this.state;
        BillDetailOnRefreshListener.loadFirstPage((BillDetailOnRefreshListener) state[0],
                (PullToRefreshBase) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
