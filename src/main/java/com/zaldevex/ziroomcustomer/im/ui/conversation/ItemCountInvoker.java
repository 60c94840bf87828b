/*
 * Replays MessageAdapter.countItems from the captured adapter and join point when around advice
 * proceeds; its result is returned without conversion.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemCountInvoker extends AroundClosure {
    public ItemCountInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return MessageAdapter.countItems((MessageAdapter) this.state[0], (JoinPoint) this.state[1]);
    }
}
