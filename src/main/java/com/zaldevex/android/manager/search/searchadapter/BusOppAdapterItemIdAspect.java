/*
 * Returns what BusOppAdapter.getModelsBody yields for the adapter and join point held in state.
 */
package com.zaldevex.android.manager.search.searchadapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the original BusOppAdapter.getModels body.
public class BusOppAdapterItemIdAspect extends AroundClosure {

    public BusOppAdapterItemIdAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args parameter is unused, so only the two captured slots feed the call.
        return BusOppAdapter.getModelsBody((BusOppAdapter) state[0], (JoinPoint) state[1]);
    }
}
