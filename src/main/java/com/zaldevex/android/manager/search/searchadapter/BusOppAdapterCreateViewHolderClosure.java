/*
 * Around-advice closure for BusOppAdapter view-holder creation: run unpacks the state stored by
 * the constructor, unboxing the int at index 2, and returns what onCreateViewHolderBody yields.
 */
package com.zaldevex.android.manager.search.searchadapter;

import android.view.ViewGroup;

public class BusOppAdapterCreateViewHolderClosure extends org.aspectj.runtime.internal.AroundClosure {

    public BusOppAdapterCreateViewHolderClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return BusOppAdapter.onCreateViewHolderBody((BusOppAdapter) state[0], (ViewGroup) state[1], org.aspectj.runtime.internal.Conversions.intValue(state[2]), (org.aspectj.lang.JoinPoint) state[3]);
    }
}
