/*
 * An AspectJ around-closure whose run builds the collage adapter's view holder from captured state
 * and returns it. The advice that proceeds through it gets the holder as its result.
 */
package com.zaldevex.android.manager.mine;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Calls createViewHolder on PCF_ZaldevexCollageAdapter from state, ignoring args.
 */
public class CollageAdapterCreateClosure extends AroundClosure {
    public CollageAdapterCreateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slots are adapter, parent ViewGroup, a boxed int unboxed by Conversions.intValue,
        // then the join point.
        return PCF_ZaldevexCollageAdapter.createViewHolder((PCF_ZaldevexCollageAdapter) state[0], (ViewGroup) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
