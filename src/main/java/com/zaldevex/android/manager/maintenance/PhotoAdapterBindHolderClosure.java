/*
 * Holds a CustomerPhotoAdapter, an ItemViewHolder, a boxed position and a JoinPoint. Running it
 * unboxes slot 2 with Conversions.intValue, calls CustomerPhotoAdapter.bindViewHolder and returns
 * null.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PhotoAdapterBindHolderClosure extends AroundClosure {
    public PhotoAdapterBindHolderClosure(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        CustomerPhotoAdapter.bindViewHolder((CustomerPhotoAdapter) state[0], (CustomerPhotoAdapter.ItemViewHolder) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
