/*
 * Calls UserAdapter.bindViewHolder with the adapter, holder, position and join point captured in
 * state.
 */
package com.zaldevex.android.manager.search.searchadapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ closure that runs the original UserAdapter view-holder binding body.
public class UserAdapterBindHolderAspect extends AroundClosure {

    public UserAdapterBindHolderAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.intValue unboxes the position held in slot 2, and run returns null whatever
        // the call does.
        UserAdapter.bindViewHolder((UserAdapter) state[0], (UserAdapter.MyViewHolder) state[1],
                Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
