/*
 * Calls HouseAdapter.bindViewHolder with the captured adapter, holder, position and join point.
 */
package com.zaldevex.android.manager.search.searchadapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ closure that runs the original HouseAdapter view-holder binding body.
public class HouseAdapterBindHolderAspect extends AroundClosure {

    public HouseAdapterBindHolderAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slot order is adapter, holder, boxed position, JoinPoint; the position is unboxed
        // here, and run returns null after the call.
        HouseAdapter.bindViewHolder((HouseAdapter) state[0], (HouseAdapter.MyViewHolder) state[1],
                Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
