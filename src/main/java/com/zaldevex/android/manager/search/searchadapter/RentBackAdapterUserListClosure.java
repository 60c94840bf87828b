/*
 * Around-advice closure that calls RentBackAdapter.getItems with the adapter and join point from
 * its state array and returns that value.
 */
package com.zaldevex.android.manager.search.searchadapter;

import org.aspectj.lang.JoinPoint;

public class RentBackAdapterUserListClosure extends org.aspectj.runtime.internal.AroundClosure {

    public RentBackAdapterUserListClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] o = this.state;
        return RentBackAdapter.getItems((RentBackAdapter) o[0], (JoinPoint) o[1]);
    }
}
