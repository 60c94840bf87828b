/*
 * Around-advice closure that calls RentBackAdapter.getActivity with the adapter and join point
 * from its state array and returns the result.
 */
package com.zaldevex.android.manager.search.searchadapter;

import org.aspectj.lang.JoinPoint;

public class RentBackAdapterActivityClosure extends org.aspectj.runtime.internal.AroundClosure {

    public RentBackAdapterActivityClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] o = this.state;
        return RentBackAdapter.getActivity((RentBackAdapter) o[0], (JoinPoint) o[1]);
    }
}
