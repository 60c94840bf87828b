/*
 * Wraps a void call to HistoryBillDetailActivity.loadBundle as an AspectJ around closure. run
 * ignores its args and passes the activity, the saved-state Bundle and the JoinPoint from state
 * slots 0 to 2. It returns null since the target has no result.
 */
package com.zaldevex.android.manager.maintenance;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HistoryBillDetailActivityBundleInvoker extends AroundClosure {
    public HistoryBillDetailActivityBundleInvoker(Object[] parameterNames) {
        super(parameterNames);
    }

    @Override
    public Object run(Object[] args) {
        final Object[] state = this.state;
        final HistoryBillDetailActivity object = (HistoryBillDetailActivity) state[0];
        final Bundle savedInstanceState = (Bundle) state[1];
        final JoinPoint joinPoint = (JoinPoint) state[2];
        HistoryBillDetailActivity.loadBundle(object, savedInstanceState, joinPoint);
        return null;
    }

}
