/*
 * Lets an AspectJ around advice proceed to PhotoAdapter.createItemViewHolder, rebuilding the
 * adapter, parent ViewGroup and view-type arguments from state.
 */
package com.zaldevex.android.manager.maintenance;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PhotoAdapterCreateHolderCall extends AroundClosure {
    public PhotoAdapterCreateHolderCall(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The view type is unboxed from state[2], and the new holder becomes the result of
        // proceed.
        return PhotoAdapter.createItemViewHolder((PhotoAdapter) state[0], (ViewGroup) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
