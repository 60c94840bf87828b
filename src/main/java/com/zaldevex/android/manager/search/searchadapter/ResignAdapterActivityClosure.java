/*
 * Around-advice closure that calls ResignAdapter.activityAccessBody with the adapter and join
 * point from its state array and returns the result.
 */
package com.zaldevex.android.manager.search.searchadapter;

import org.aspectj.lang.JoinPoint;

public class ResignAdapterActivityClosure extends org.aspectj.runtime.internal.AroundClosure {

    public ResignAdapterActivityClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] o = this.state;
        return ResignAdapter.activityAccessBody((ResignAdapter) o[0], (JoinPoint) o[1]);
    }
}
