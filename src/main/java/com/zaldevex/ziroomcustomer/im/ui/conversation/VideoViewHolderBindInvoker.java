/*
 * Replays MessageAdapter.bindVideoViewHolder from captured state when around advice proceeds.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VideoViewHolderBindInvoker extends AroundClosure {
    public VideoViewHolderBindInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slot 2 is a boxed boolean unwrapped with Conversions.booleanValue; the join point is
        // last, and null is returned.
        MessageAdapter.bindVideoViewHolder((MessageAdapter) this.state[0], (MessageAdapter.VideoViewHolder) this.state[1], Conversions.booleanValue(this.state[2]), (JoinPoint) this.state[3]);
        return null;
    }
}
