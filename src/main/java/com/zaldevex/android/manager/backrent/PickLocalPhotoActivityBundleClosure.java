/*
 * Lets around advice run a deferred PickLocalPhotoActivity.invokeWithBundle call; state holds the
 * activity, the Bundle and the join point in that order, and run returns null.
 */
package com.zaldevex.android.manager.backrent;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PickLocalPhotoActivityBundleClosure extends AroundClosure {
    public PickLocalPhotoActivityBundleClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PickLocalPhotoActivity.invokeWithBundle((PickLocalPhotoActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
