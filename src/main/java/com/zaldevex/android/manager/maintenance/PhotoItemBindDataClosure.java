/*
 * Holds an ItemViewHolder and a JoinPoint. Running it calls ItemViewHolder.bindData and returns
 * that call's result unchanged, ignoring the arguments passed to run.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoItemBindDataClosure extends AroundClosure {
    public PhotoItemBindDataClosure(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        return CustomerPhotoAdapter.ItemViewHolder.bindData((CustomerPhotoAdapter.ItemViewHolder) state[0], (JoinPoint) state[1]);
    }
}
