/*
 * Returns the result of BusOppAdapter.getActivityBody for the adapter and join point captured in
 * state.
 */
package com.zaldevex.android.manager.search.searchadapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the original BusOppAdapter.getActivity body.
public class BusOppAdapterCountAspect extends AroundClosure {

    public BusOppAdapterCountAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 must be the adapter and slot 1 the JoinPoint, or the casts throw.
        return BusOppAdapter.getActivityBody((BusOppAdapter) state[0], (JoinPoint) state[1]);
    }
}
