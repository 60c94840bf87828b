/*
 * Lets an AspectJ around advice proceed to PhotoAdapter.ItemViewHolder.getPhotoView, with the
 * holder in state slot 0 and the JoinPoint in slot 1.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoHolderReadACall extends AroundClosure {
    public PhotoHolderReadACall(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The getter's value is returned to the advice unchanged.
        return PhotoAdapter.ItemViewHolder.getPhotoView((PhotoAdapter.ItemViewHolder) state[0], (JoinPoint) state[1]);
    }
}
