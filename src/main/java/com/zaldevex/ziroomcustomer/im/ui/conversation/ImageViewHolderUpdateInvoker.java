/*
 * Replays MessageAdapter.updateImageViewHolder with the adapter, image holder, flag and join point
 * captured in the closure state.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ImageViewHolderUpdateInvoker extends AroundClosure {
    public ImageViewHolderUpdateInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slot 2 holds the flag as a boxed Boolean, unwrapped before the call; null is returned
        // because the target is void.
        MessageAdapter.updateImageViewHolder((MessageAdapter) this.state[0], (MessageAdapter.ImageViewHolder) this.state[1], Conversions.booleanValue(this.state[2]), (JoinPoint) this.state[3]);
        return null;
    }
}
