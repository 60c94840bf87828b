/*
 * Returns NewSignAdapter.getModels for the adapter and join point captured in state.
 */
package com.zaldevex.android.manager.search.searchadapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the original NewSignAdapter.getModels body.
public class NewSignAdapterCountAspect extends AroundClosure {

    public NewSignAdapterCountAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only the two captured slots are read, and the args passed to run are ignored.
        return NewSignAdapter.getModels((NewSignAdapter) state[0], (JoinPoint) state[1]);
    }
}
