/*
 * Replays MessageAdapter.bindViewHolderFlag from the captured adapter, view holder, flag and join
 * point.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ViewHolderFlagBindInvoker extends AroundClosure {
    public ViewHolderFlagBindInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The flag is kept boxed in slot 2 and unboxed before the call; null is returned.
        MessageAdapter.bindViewHolderFlag((MessageAdapter) this.state[0], (MessageAdapter.ViewHolder) this.state[1], Conversions.booleanValue(this.state[2]), (JoinPoint) this.state[3]);
        return null;
    }
}
