/*
 * Lets an AspectJ around advice proceed to OweFeeTodoAdapter.createItemViewHolder, rebuilding its
 * adapter, parent ViewGroup and view-type arguments from the closure state.
 */
package com.zaldevex.android.manager.maintenance;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OweFeeTodoAdapterCreateHolderCall extends AroundClosure {
    public OweFeeTodoAdapterCreateHolderCall(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The view type is boxed in state[2] and unboxed by Conversions.intValue, and the created
        // holder is returned as the result of proceed.
        return OweFeeTodoAdapter.createItemViewHolder((OweFeeTodoAdapter) state[0], (ViewGroup) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
