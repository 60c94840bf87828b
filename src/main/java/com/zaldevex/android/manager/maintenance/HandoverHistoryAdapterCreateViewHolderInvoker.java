/*
 * Wraps a call to HandoverHistoryAdapter.createViewHolder as an AspectJ around closure. run
 * ignores its args and reads the adapter, parent, view type and JoinPoint from state slots 0 to 3,
 * in that order.
 */
package com.zaldevex.android.manager.maintenance;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HandoverHistoryAdapterCreateViewHolderInvoker extends AroundClosure {
    public HandoverHistoryAdapterCreateViewHolderInvoker(Object[] parameterNames) {
        super(parameterNames);
    }

    @Override
    public Object run(Object[] args) {
        final Object[] state = this.state;
        final HandoverHistoryAdapter object = (HandoverHistoryAdapter) state[0];
        final ViewGroup parent = (ViewGroup) state[1];
        // The view type sits boxed in the state array, so Conversions.intValue turns it back into
        // an int.
        final int viewType = Conversions.intValue(state[2]);
        final JoinPoint joinPoint = (JoinPoint) state[3];
        return HandoverHistoryAdapter.createViewHolder(object, parent, viewType, joinPoint);
    }

}
