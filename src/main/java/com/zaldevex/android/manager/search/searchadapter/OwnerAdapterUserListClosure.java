/*
 * Around-advice closure that calls OwnerAdapter.getItems with the adapter and join point from its
 * state and returns that value as is.
 */
package com.zaldevex.android.manager.search.searchadapter;

import org.aspectj.lang.JoinPoint;

public class OwnerAdapterUserListClosure extends org.aspectj.runtime.internal.AroundClosure {

    public OwnerAdapterUserListClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] o = this.state;
        return OwnerAdapter.getItems((OwnerAdapter) o[0], (JoinPoint) o[1]);
    }
}
