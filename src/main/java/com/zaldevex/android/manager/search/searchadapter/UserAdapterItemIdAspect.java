/*
 * Returns UserAdapter.getUserList for the adapter and join point captured in state.
 */
package com.zaldevex.android.manager.search.searchadapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the original UserAdapter.getUserList body.
public class UserAdapterItemIdAspect extends AroundClosure {

    public UserAdapterItemIdAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only slots 0 and 1 are read, and values in args are ignored.
        return UserAdapter.getUserList((UserAdapter) state[0], (JoinPoint) state[1]);
    }
}
