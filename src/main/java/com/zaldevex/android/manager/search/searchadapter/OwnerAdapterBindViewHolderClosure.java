/*
 * Around-advice closure for OwnerAdapter binding: run casts the stored adapter, holder and join
 * point, unboxes the int at index 2, calls bindViewHolder, and returns null.
 */
package com.zaldevex.android.manager.search.searchadapter;

public class OwnerAdapterBindViewHolderClosure extends org.aspectj.runtime.internal.AroundClosure {

    public OwnerAdapterBindViewHolderClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OwnerAdapter.bindViewHolder((OwnerAdapter) state[0], (OwnerAdapter.MyViewHolder) state[1], org.aspectj.runtime.internal.Conversions.intValue(state[2]), (org.aspectj.lang.JoinPoint) state[3]);
        return null;
    }
}
