/*
 * Returns UserAdapter.getActivity for the adapter and join point captured in state.
 */
package com.zaldevex.android.manager.search.searchadapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the original UserAdapter.getActivity body.
public class UserAdapterCountAspect extends AroundClosure {

    public UserAdapterCountAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts throw if slots 0 and 1 do not hold the adapter and the JoinPoint.
        return UserAdapter.getActivity((UserAdapter) state[0], (JoinPoint) state[1]);
    }
}
