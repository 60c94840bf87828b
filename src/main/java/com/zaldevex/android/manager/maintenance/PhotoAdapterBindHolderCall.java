/*
 * Lets an AspectJ around advice proceed into PhotoAdapter.bindItemViewHolder with the adapter,
 * holder and position captured in the closure state.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PhotoAdapterBindHolderCall extends AroundClosure {
    public PhotoAdapterBindHolderCall(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The position in state[2] is stored boxed and is unboxed by Conversions.intValue, so
        // Integer 0 binds the first row. Null is returned.
        PhotoAdapter.bindItemViewHolder((PhotoAdapter) state[0], (PhotoAdapter.ItemViewHolder) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
