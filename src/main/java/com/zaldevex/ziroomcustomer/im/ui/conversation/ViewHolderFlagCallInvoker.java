/*
 * Replays MessageAdapter.applyViewHolderFlag with the adapter, view holder, flag and join point
 * stored in the closure state.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ViewHolderFlagCallInvoker extends AroundClosure {
    public ViewHolderFlagCallInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The boolean is unboxed from slot 2, and the void call yields null.
        MessageAdapter.applyViewHolderFlag((MessageAdapter) this.state[0], (MessageAdapter.ViewHolder) this.state[1], Conversions.booleanValue(this.state[2]), (JoinPoint) this.state[3]);
        return null;
    }
}
