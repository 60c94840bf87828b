/*
 * Lets around advice proceed into PhotosManager creation: state holds the manager, the
 * saved-instance Bundle and the join point, and run passes them to onCreateBody.
 */
package com.zaldevex.android.manager.photo;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotosManagerBundleCallAdvice extends AroundClosure {
    public PhotosManagerBundleCallAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PhotosManager.onCreateBody((PhotosManager) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
