/*
 * Lets an AspectJ around advice proceed to PhotoAdapter.getPhotoList for the adapter in state slot
 * 0, using the JoinPoint in slot 1.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoAdapterReadACall extends AroundClosure {
    public PhotoAdapterReadACall(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The list returned is passed back unchanged.
        return PhotoAdapter.getPhotoList((PhotoAdapter) state[0], (JoinPoint) state[1]);
    }
}
