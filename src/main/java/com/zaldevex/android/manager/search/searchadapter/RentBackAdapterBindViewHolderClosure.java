/*
 * Around-advice closure for RentBackAdapter binding: run casts the stored adapter, holder and join
 * point, unboxes the int at index 2, calls bindViewHolder, and returns null.
 */
package com.zaldevex.android.manager.search.searchadapter;

public class RentBackAdapterBindViewHolderClosure extends org.aspectj.runtime.internal.AroundClosure {

    public RentBackAdapterBindViewHolderClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RentBackAdapter.bindViewHolder((RentBackAdapter) state[0], (RentBackAdapter.MyViewHolder) state[1], org.aspectj.runtime.internal.Conversions.intValue(state[2]), (org.aspectj.lang.JoinPoint) state[3]);
        return null;
    }
}
