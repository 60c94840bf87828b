package com.zaldevex.android.manager.search.searchadapter;

import android.view.ViewGroup;

/**
 * state must match the array built in UserAdapter.onCreateViewHolder: adapter, parent, boxed view
 * type, join point.
 */
public class UserAdapterCreateViewHolderClosure extends org.aspectj.runtime.internal.AroundClosure {

    public UserAdapterCreateViewHolderClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return UserAdapter.createViewHolder((UserAdapter) state[0], (ViewGroup) state[1], org.aspectj.runtime.internal.Conversions.intValue(state[2]), (org.aspectj.lang.JoinPoint) state[3]);
    }
}
