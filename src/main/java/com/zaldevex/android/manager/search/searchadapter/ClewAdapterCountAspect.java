/*
 * Returns ClewAdapter.getActivity applied to the adapter and join point captured in state.
 */
package com.zaldevex.android.manager.search.searchadapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the original ClewAdapter.getActivity body.
public class ClewAdapterCountAspect extends AroundClosure {

    public ClewAdapterCountAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts throw ClassCastException if slots 0 and 1 are not laid out as adapter, then
        // JoinPoint.
        return ClewAdapter.getActivity((ClewAdapter) state[0], (JoinPoint) state[1]);
    }
}
