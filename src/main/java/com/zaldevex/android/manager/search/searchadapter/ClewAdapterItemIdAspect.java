/*
 * Returns ClewAdapter.getClews for the adapter and join point captured in state.
 */
package com.zaldevex.android.manager.search.searchadapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the original ClewAdapter.getClews body.
public class ClewAdapterItemIdAspect extends AroundClosure {

    public ClewAdapterItemIdAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only slots 0 and 1 are read, and args is unused.
        return ClewAdapter.getClews((ClewAdapter) state[0], (JoinPoint) state[1]);
    }
}
