/*
 * Lets around advice proceed into PhotosManager stop handling: run casts the captured manager and
 * join point and calls onStopBody, returning null.
 */
package com.zaldevex.android.manager.photo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotosManagerFirstCallAdvice extends AroundClosure {
    public PhotosManagerFirstCallAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PhotosManager.onStopBody((PhotosManager) state[0], (JoinPoint) state[1]);
        return null;
    }
}
