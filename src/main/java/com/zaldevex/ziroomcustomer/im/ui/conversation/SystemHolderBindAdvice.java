/*
 * Proceeds into MessageAdapter.bindSystemHolder_aroundBody with the adapter, system view holder
 * and join point captured in three state slots, then returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SystemHolderBindAdvice extends AroundClosure {
    public SystemHolderBindAdvice(Object[] argsObject) {
        super(argsObject);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MessageAdapter.bindSystemHolder_aroundBody((MessageAdapter) state[0], (MessageAdapter.SystemViewHolder) state[1], (JoinPoint) state[2]);
        return null;
    }
}
