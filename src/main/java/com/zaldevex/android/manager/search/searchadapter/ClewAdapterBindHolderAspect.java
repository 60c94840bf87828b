/*
 * Calls ClewAdapter.bindViewHolder with the adapter, holder, position and join point captured in
 * state.
 */
package com.zaldevex.android.manager.search.searchadapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ closure that runs the original ClewAdapter view-holder binding body.
public class ClewAdapterBindHolderAspect extends AroundClosure {

    public ClewAdapterBindHolderAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The position travels boxed in slot 2 and Conversions.intValue unboxes it; run returns
        // null after the call, whatever the call yields.
        ClewAdapter.bindViewHolder((ClewAdapter) state[0], (ClewAdapter.MyViewHolder) state[1],
                Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
