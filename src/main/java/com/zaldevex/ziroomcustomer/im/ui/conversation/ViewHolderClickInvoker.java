/*
 * Replays MessageAdapter.clickViewHolder with the adapter, view holder and join point held in the
 * closure state, returning null for the void call.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewHolderClickInvoker extends AroundClosure {
    public ViewHolderClickInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        MessageAdapter.clickViewHolder((MessageAdapter) this.state[0], (MessageAdapter.ViewHolder) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
