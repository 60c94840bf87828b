/*
 * Holds an ItemViewHolder and a JoinPoint. Running it calls ItemViewHolder.recycle and returns
 * that call's result unchanged, ignoring the arguments passed to run.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoItemRecycleClosure extends AroundClosure {
    public PhotoItemRecycleClosure(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        return CustomerPhotoAdapter.ItemViewHolder.recycle((CustomerPhotoAdapter.ItemViewHolder) state[0], (JoinPoint) state[1]);
    }
}
