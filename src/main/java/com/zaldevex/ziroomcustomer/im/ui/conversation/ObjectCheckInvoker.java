/*
 * Replays MessageAdapter.checkObject for the captured adapter, an arbitrary object and the join
 * point, returning its result as is.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ObjectCheckInvoker extends AroundClosure {
    public ObjectCheckInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return MessageAdapter.checkObject((MessageAdapter) this.state[0], this.state[1], (JoinPoint) this.state[2]);
    }
}
