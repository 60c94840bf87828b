/*
 * Holds a CustomerPhotoActivity and a JoinPoint. Running it calls CustomerPhotoActivity.initViews
 * with them and returns null, ignoring the arguments passed to run.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoActivityBindClosure extends AroundClosure {
    public PhotoActivityBindClosure(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        CustomerPhotoActivity.initViews((CustomerPhotoActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
