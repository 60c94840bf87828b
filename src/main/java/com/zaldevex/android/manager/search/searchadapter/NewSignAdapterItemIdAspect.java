/*
 * Returns NewSignAdapter.getActivity for the adapter and join point captured in state.
 */
package com.zaldevex.android.manager.search.searchadapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the original NewSignAdapter.getActivity body.
public class NewSignAdapterItemIdAspect extends AroundClosure {

    public NewSignAdapterItemIdAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 must be the adapter and slot 1 the JoinPoint, and args is unused.
        return NewSignAdapter.getActivity((NewSignAdapter) state[0], (JoinPoint) state[1]);
    }
}
