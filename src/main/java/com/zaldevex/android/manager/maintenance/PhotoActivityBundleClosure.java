/*
 * Holds a CustomerPhotoActivity, a Bundle and a JoinPoint. Running it calls
 * CustomerPhotoActivity.handleCreate with them and returns null, and the run arguments are not
 * used.
 */
package com.zaldevex.android.manager.maintenance;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoActivityBundleClosure extends AroundClosure {
    public PhotoActivityBundleClosure(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        CustomerPhotoActivity.handleCreate((CustomerPhotoActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
