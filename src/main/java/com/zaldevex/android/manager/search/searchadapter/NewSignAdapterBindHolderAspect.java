/*
 * Calls NewSignAdapter.bindViewHolder with the adapter, holder, position and join point captured
 * in state.
 */
package com.zaldevex.android.manager.search.searchadapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ closure that runs the original NewSignAdapter view-holder binding body.
public class NewSignAdapterBindHolderAspect extends AroundClosure {

    public NewSignAdapterBindHolderAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 0 to 3 must be the adapter, the holder, the boxed position and the JoinPoint; the
        // position is unboxed, and run returns null after the call.
        NewSignAdapter.bindViewHolder((NewSignAdapter) state[0], (NewSignAdapter.MyViewHolder) state[1],
                Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
