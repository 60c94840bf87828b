/*
 * Returns CustomerAdapter.getCustomers for the adapter and join point captured in state.
 */
package com.zaldevex.android.manager.search.searchadapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the original CustomerAdapter.getCustomers body.
public class CustomerAdapterItemIdAspect extends AroundClosure {

    public CustomerAdapterItemIdAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts expect the adapter in slot 0 and the JoinPoint in slot 1, and otherwise they
        // throw.
        return CustomerAdapter.getCustomers((CustomerAdapter) state[0], (JoinPoint) state[1]);
    }
}
