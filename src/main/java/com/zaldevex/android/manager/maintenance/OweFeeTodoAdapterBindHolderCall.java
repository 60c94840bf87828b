/*
 * Lets an AspectJ around advice proceed into OweFeeTodoAdapter.bindItemViewHolder with the
 * adapter, holder, position and JoinPoint held in state slots 0 to 3.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OweFeeTodoAdapterBindHolderCall extends AroundClosure {
    public OweFeeTodoAdapterBindHolderCall(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The position sits boxed in state[2], and Conversions.intValue unboxes it, so Integer 4
        // becomes int 4 before binding.
        OweFeeTodoAdapter.bindItemViewHolder((OweFeeTodoAdapter) state[0], (OweFeeTodoAdapter.ItemViewHolder) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        // Null is returned so the advice's proceed yields no value.
        return null;
    }
}
