/*
 * Part of the AspectJ around-advice path for the collage adapter's bind step. The advice receives
 * this closure, and the captured call runs when the advice proceeds.
 */
package com.zaldevex.android.manager.mine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Calls bindViewHolder on PCF_ZaldevexCollageAdapter from state, ignoring args.
 */
public class CollageAdapterBindClosure extends AroundClosure {
    public CollageAdapterBindClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts must match how state was packed: adapter, holder, boxed int unboxed by
        // Conversions.intValue, then join point. Null is returned regardless of the call.
        PCF_ZaldevexCollageAdapter.bindViewHolder((PCF_ZaldevexCollageAdapter) state[0], (PCF_ZaldevexCollageAdapter.ViewHolder) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
