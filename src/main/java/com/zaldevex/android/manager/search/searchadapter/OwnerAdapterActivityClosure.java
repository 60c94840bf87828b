/*
 * Around-advice closure that calls OwnerAdapter.getActivity with the adapter and join point held
 * in its state and returns that result.
 */
package com.zaldevex.android.manager.search.searchadapter;

import org.aspectj.lang.JoinPoint;

public class OwnerAdapterActivityClosure extends org.aspectj.runtime.internal.AroundClosure {

    public OwnerAdapterActivityClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] o = this.state;
        return OwnerAdapter.getActivity((OwnerAdapter) o[0], (JoinPoint) o[1]);
    }
}
