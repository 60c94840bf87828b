/*
 * Wraps a call to HandoverAdapter.ItemViewHolder.getValue as an AspectJ around closure. run
 * ignores its args, takes the holder from state slot 0 and the JoinPoint from slot 1, and returns
 * the result unchanged.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HandoverItemViewHolderValueInvoker extends AroundClosure {
    public HandoverItemViewHolderValueInvoker(Object[] parameterNames) {
        super(parameterNames);
    }

    @Override
    public Object run(Object[] args) {
        final Object[] state = this.state;
        final HandoverAdapter.ItemViewHolder object = (HandoverAdapter.ItemViewHolder) state[0];
        final JoinPoint joinPoint = (JoinPoint) state[1];
        return HandoverAdapter.ItemViewHolder.getValue(object, joinPoint);
    }

}
