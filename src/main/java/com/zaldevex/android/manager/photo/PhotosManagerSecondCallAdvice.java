/*
 * Lets around advice proceed into loading photos: run casts the captured manager and join point
 * and calls loadPhotosBody, returning null.
 */
package com.zaldevex.android.manager.photo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotosManagerSecondCallAdvice extends AroundClosure {
    public PhotosManagerSecondCallAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PhotosManager.loadPhotosBody((PhotosManager) state[0], (JoinPoint) state[1]);
        return null;
    }
}
