/*
 * Around-advice closure for OwnerAdapter holder creation: run casts the stored adapter, parent
 * ViewGroup and join point, unboxes the int at index 2, and returns createViewHolder's result.
 */
package com.zaldevex.android.manager.search.searchadapter;

import android.view.ViewGroup;

public class OwnerAdapterCreateViewHolderClosure extends org.aspectj.runtime.internal.AroundClosure {

    public OwnerAdapterCreateViewHolderClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return OwnerAdapter.createViewHolder((OwnerAdapter) state[0], (ViewGroup) state[1], org.aspectj.runtime.internal.Conversions.intValue(state[2]), (org.aspectj.lang.JoinPoint) state[3]);
    }
}
