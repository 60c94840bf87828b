/*
 * Wraps a call to HandoverAdapter.ItemViewHolder.getSecondValue as an AspectJ around closure. run
 * ignores its args, reads the holder from state slot 0 and the JoinPoint from slot 1, and returns
 * the result.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HandoverItemViewHolderSecondValueInvoker extends AroundClosure {
    public HandoverItemViewHolderSecondValueInvoker(Object[] parameterNames) {
        super(parameterNames);
    }

    @Override
    public Object run(Object[] args) {
        final Object[] state = this.state;
        final HandoverAdapter.ItemViewHolder object = (HandoverAdapter.ItemViewHolder) state[0];
        final JoinPoint joinPoint = (JoinPoint) state[1];
        return HandoverAdapter.ItemViewHolder.getSecondValue(object, joinPoint);
    }

}
