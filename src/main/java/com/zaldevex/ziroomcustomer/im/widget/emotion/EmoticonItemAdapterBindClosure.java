/*
 * An AspectJ around-advice closure whose run forwards the adapter, view holder, position and join
 * point held in its state to EmoticonItemRvAdapter.bindViewHolder.
 */
package com.zaldevex.ziroomcustomer.im.widget.emotion;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;

public class EmoticonItemAdapterBindClosure extends org.aspectj.runtime.internal.AroundClosure {
    public EmoticonItemAdapterBindClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 2 holds the position boxed, so Conversions.intValue unboxes it before the call; run
        // returns null because the bind yields no value.
        EmoticonItemRvAdapter.bindViewHolder((EmoticonItemRvAdapter) state[0], (RecyclerView.ViewHolder) state[1], org.aspectj.runtime.internal.Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
