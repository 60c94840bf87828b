/*
 * Around-advice closure for ResignAdapter binding: run casts the stored adapter, holder and join
 * point, unboxes the int at index 2, calls bindViewHolderBody, and returns null.
 */
package com.zaldevex.android.manager.search.searchadapter;

public class ResignAdapterBindViewHolderClosure extends org.aspectj.runtime.internal.AroundClosure {

    public ResignAdapterBindViewHolderClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ResignAdapter.bindViewHolderBody((ResignAdapter) state[0], (ResignAdapter.MyViewHolder) state[1], org.aspectj.runtime.internal.Conversions.intValue(state[2]), (org.aspectj.lang.JoinPoint) state[3]);
        return null;
    }
}
