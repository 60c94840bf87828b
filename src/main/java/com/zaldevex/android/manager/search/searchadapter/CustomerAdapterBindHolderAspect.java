/*
 * Calls CustomerAdapter.bindViewHolder with the adapter, holder, position and join point captured
 * in state.
 */
package com.zaldevex.android.manager.search.searchadapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ closure that runs the original CustomerAdapter view-holder binding body.
public class CustomerAdapterBindHolderAspect extends AroundClosure {

    public CustomerAdapterBindHolderAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 2 carries the position boxed and Conversions.intValue unboxes it; run returns null
        // after the call.
        CustomerAdapter.bindViewHolder((CustomerAdapter) state[0], (CustomerAdapter.MyViewHolder) state[1],
                Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
