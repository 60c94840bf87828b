/*
 * Runs MessageAdapter.bindChatItem with the adapter, chat item, view holder and join point saved
 * in the closure state.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChoiceViewHolderBindInvoker extends AroundClosure {
    public ChoiceViewHolderBindInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        MessageAdapter.bindChatItem((MessageAdapter) this.state[0], (ChatItem) this.state[1], (MessageAdapter.ViewHolder) this.state[2], (JoinPoint) this.state[3]);
        // The target is void, so null is returned.
        return null;
    }
}
