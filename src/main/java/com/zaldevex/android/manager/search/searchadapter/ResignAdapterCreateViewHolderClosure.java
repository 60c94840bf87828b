/*
 * Around-advice closure for ResignAdapter holder creation: run casts the stored adapter, parent
 * ViewGroup and join point, unboxes the int at index 2, and returns createViewHolderBody's result.
 */
package com.zaldevex.android.manager.search.searchadapter;

import android.view.ViewGroup;

public class ResignAdapterCreateViewHolderClosure extends org.aspectj.runtime.internal.AroundClosure {

    public ResignAdapterCreateViewHolderClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ResignAdapter.createViewHolderBody((ResignAdapter) state[0], (ViewGroup) state[1], org.aspectj.runtime.internal.Conversions.intValue(state[2]), (org.aspectj.lang.JoinPoint) state[3]);
    }
}
