/*
 * Replays MessageAdapter.bindViewHolder for the captured adapter, view holder and join point,
 * returning null because the call is void.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewHolderBindInvoker extends AroundClosure {
    public ViewHolderBindInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        MessageAdapter.bindViewHolder((MessageAdapter) this.state[0], (MessageAdapter.ViewHolder) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
