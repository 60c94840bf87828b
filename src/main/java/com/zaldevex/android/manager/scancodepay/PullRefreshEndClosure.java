/*
 * Proceeds into the static refreshUp method of PaymentBillSearchActivity.ListOnRefreshListener. It
 * passes the listener instance, the PullToRefreshBase view and the JoinPoint taken from state.
 */
package com.zaldevex.android.manager.scancodepay;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

import org.aspectj.lang.JoinPoint;

public class PullRefreshEndClosure extends org.aspectj.runtime.internal.AroundClosure {
    public PullRefreshEndClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The listener is passed explicitly as the first argument because refreshUp is static and
        // has no implicit receiver.
        PaymentBillSearchActivity.ListOnRefreshListener listener = (PaymentBillSearchActivity.ListOnRefreshListener) state[0];
        PullToRefreshBase refreshView = (PullToRefreshBase) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        PaymentBillSearchActivity.ListOnRefreshListener.refreshUp(listener, refreshView, joinPoint);
        return null;
    }
}
