/*
 * Replays MessageAdapter.bindMapViewHolder from captured state when around advice proceeds.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MapViewHolderBindInvoker extends AroundClosure {
    public MapViewHolderBindInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slot 2 holds the boxed boolean flag, unboxed before the call; the join point comes last.
        MessageAdapter.bindMapViewHolder((MessageAdapter) this.state[0], (MessageAdapter.MapViewHolder) this.state[1], Conversions.booleanValue(this.state[2]), (JoinPoint) this.state[3]);
        return null;
    }
}
