/*
 * Replays MessageAdapter.bindImageViewHolder from captured state when around advice proceeds.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ImageViewHolderBindInvoker extends AroundClosure {
    public ImageViewHolderBindInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The flag is stored boxed in slot 2 and unboxed here. The slot order must match the array
        // passed to the constructor.
        MessageAdapter.bindImageViewHolder((MessageAdapter) this.state[0], (MessageAdapter.ImageViewHolder) this.state[1], Conversions.booleanValue(this.state[2]), (JoinPoint) this.state[3]);
        return null;
    }
}
