/*
 * Holds a CustomerPhotoAdapter, a parent ViewGroup, a boxed int and a JoinPoint. Running it
 * unboxes slot 2, calls CustomerPhotoAdapter.createViewHolder and hands back the holder it
 * returns.
 */
package com.zaldevex.android.manager.maintenance;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PhotoAdapterCreateHolderClosure extends AroundClosure {
    public PhotoAdapterCreateHolderClosure(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        return CustomerPhotoAdapter.createViewHolder((CustomerPhotoAdapter) state[0], (ViewGroup) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
