/*
 * Forwards the captured adapter, group action holder and join point to
 * MessageAdapter.bindGroupActionHolder when around advice calls proceed.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupActionHolderInvoker extends AroundClosure {
    public GroupActionHolderInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        MessageAdapter.bindGroupActionHolder((MessageAdapter) this.state[0], (MessageAdapter.GroupActionViewHolder) this.state[1], (JoinPoint) this.state[2]);
        // There is no result to pass back, so null.
        return null;
    }
}
