/*
 * Lets an AspectJ around advice proceed to PhotoAdapter.getPhotoCount for the adapter in state
 * slot 0, using the JoinPoint in slot 1.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoAdapterReadBCall extends AroundClosure {
    public PhotoAdapterReadBCall(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The count comes back as an Object, boxed if primitive, as run requires.
        return PhotoAdapter.getPhotoCount((PhotoAdapter) state[0], (JoinPoint) state[1]);
    }
}
