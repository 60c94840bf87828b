/*
 * Closure that proceeds into MessageAdapter.setupViewHolder_aroundBody using the captured adapter,
 * view holder and join point, returning null for the void call.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewHolderSetupAdvice extends AroundClosure {
    public ViewHolderSetupAdvice(Object[] argsObject) {
        super(argsObject);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MessageAdapter.setupViewHolder_aroundBody((MessageAdapter) state[0], (MessageAdapter.ViewHolder) state[1], (JoinPoint) state[2]);
        return null;
    }
}
