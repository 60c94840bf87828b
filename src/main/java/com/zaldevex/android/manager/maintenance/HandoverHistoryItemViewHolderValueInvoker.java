/*
 * Wraps a call to HandoverHistoryAdapter.ItemViewHolder.getValue as an AspectJ around closure. run
 * ignores its args, casts state slot 0 to the holder and slot 1 to the JoinPoint, and returns the
 * call's result.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HandoverHistoryItemViewHolderValueInvoker extends AroundClosure {
    public HandoverHistoryItemViewHolderValueInvoker(Object[] parameterNames) {
        super(parameterNames);
    }

    @Override
    public Object run(Object[] args) {
        final Object[] state = this.state;
        final HandoverHistoryAdapter.ItemViewHolder object = (HandoverHistoryAdapter.ItemViewHolder) state[0];
        final JoinPoint joinPoint = (JoinPoint) state[1];
        return HandoverHistoryAdapter.ItemViewHolder.getValue(object, joinPoint);
    }

}
