/*
 * Closure that forwards a proceed to MessageAdapter.unbindSystemHolder_aroundBody using the
 * adapter, system view holder and join point from state slots 0 to 2.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SystemHolderUnbindAdvice extends AroundClosure {
    public SystemHolderUnbindAdvice(Object[] argsObject) {
        super(argsObject);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MessageAdapter.unbindSystemHolder_aroundBody((MessageAdapter) state[0], (MessageAdapter.SystemViewHolder) state[1], (JoinPoint) state[2]);
        return null;
    }
}
