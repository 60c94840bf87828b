/*
 * Lets an AspectJ around advice proceed into PhotoAdapter.addPhoto, passing the adapter and the
 * String from state along with the JoinPoint.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoAdapterStringItemCall extends AroundClosure {
    public PhotoAdapterStringItemCall(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The run arguments are ignored, and null is returned because nothing is produced for the
        // advice.
        PhotoAdapter.addPhoto((PhotoAdapter) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
