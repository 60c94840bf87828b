/*
 * Replays MessageAdapter.bindViewHolderAt from the captured adapter, view holder, int and join
 * point.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ViewHolderIntBindInvoker extends AroundClosure {
    public ViewHolderIntBindInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slot 2 is the boxed int, unwrapped with Conversions.intValue; null is returned for the
        // void call.
        MessageAdapter.bindViewHolderAt((MessageAdapter) this.state[0], (MessageAdapter.ViewHolder) this.state[1], Conversions.intValue(this.state[2]), (JoinPoint) this.state[3]);
        return null;
    }
}
