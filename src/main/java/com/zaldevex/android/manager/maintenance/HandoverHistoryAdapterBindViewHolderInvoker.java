/*
 * Wraps a void call to HandoverHistoryAdapter.bindViewHolder as an AspectJ around closure. run
 * ignores its args and rebuilds the call from the state array. It returns null because the target
 * has no result.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HandoverHistoryAdapterBindViewHolderInvoker extends AroundClosure {
    public HandoverHistoryAdapterBindViewHolderInvoker(Object[] parameterNames) {
        super(parameterNames);
    }

    @Override
    public Object run(Object[] args) {
        final Object[] state = this.state;
        final HandoverHistoryAdapter object = (HandoverHistoryAdapter) state[0];
        final HandoverHistoryAdapter.ItemViewHolder holder = (HandoverHistoryAdapter.ItemViewHolder) state[1];
        // The position is stored boxed in slot 2, because state holds only objects, so
        // Conversions.intValue unboxes it before the call.
        final int position = Conversions.intValue(state[2]);
        final JoinPoint joinPoint = (JoinPoint) state[3];
        HandoverHistoryAdapter.bindViewHolder(object, holder, position, joinPoint);
        return null;
    }

}
