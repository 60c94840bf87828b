/*
 * Proceeds into the static refreshDown method of PaymentBillSearchActivity.ListOnRefreshListener.
 * It passes the listener, the pull-to-refresh view and the JoinPoint stored in the state array.
 */
package com.zaldevex.android.manager.scancodepay;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

import org.aspectj.lang.JoinPoint;

public class PullRefreshStartClosure extends org.aspectj.runtime.internal.AroundClosure {
    public PullRefreshStartClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The listener is handed over as an ordinary argument because refreshDown is static. The
        // raw PullToRefreshBase type is cast without generics.
        PaymentBillSearchActivity.ListOnRefreshListener listener = (PaymentBillSearchActivity.ListOnRefreshListener) state[0];
        PullToRefreshBase refreshView = (PullToRefreshBase) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        PaymentBillSearchActivity.ListOnRefreshListener.refreshDown(listener, refreshView, joinPoint);
        return null;
    }
}
