/*
 * Replays MessageAdapter.updateViewHolderFlag when around advice proceeds, using the adapter, view
 * holder, flag and join point from the closure state.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ViewHolderFlagUpdateInvoker extends AroundClosure {
    public ViewHolderFlagUpdateInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slot 2 is unboxed to boolean, and null is returned.
        MessageAdapter.updateViewHolderFlag((MessageAdapter) this.state[0], (MessageAdapter.ViewHolder) this.state[1], Conversions.booleanValue(this.state[2]), (JoinPoint) this.state[3]);
        return null;
    }
}
