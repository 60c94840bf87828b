/*
 * Replays MessageAdapter.updateList with the adapter, list and join point stored in the closure
 * state, returning null because the call is void.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ListUpdateInvoker extends AroundClosure {
    public ListUpdateInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        MessageAdapter.updateList((MessageAdapter) this.state[0], (List) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
