/*
 * Returns CustomerAdapter.getActivity for the adapter and join point captured in state.
 */
package com.zaldevex.android.manager.search.searchadapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the original CustomerAdapter.getActivity body.
public class CustomerAdapterCountAspect extends AroundClosure {

    public CustomerAdapterCountAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 must be the adapter and slot 1 the JoinPoint, and args goes unread.
        return CustomerAdapter.getActivity((CustomerAdapter) state[0], (JoinPoint) state[1]);
    }
}
