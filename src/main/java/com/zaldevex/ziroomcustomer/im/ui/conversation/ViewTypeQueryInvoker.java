/*
 * Replays MessageAdapter.queryViewType for the captured adapter and join point, handing its result
 * back unchanged to the advice that called proceed.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewTypeQueryInvoker extends AroundClosure {
    public ViewTypeQueryInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return MessageAdapter.queryViewType((MessageAdapter) this.state[0], (JoinPoint) this.state[1]);
    }
}
