/*
 * Lets around advice proceed into the manager's photo grid access, returning what photoGridBody
 * yields for the captured manager and join point.
 */
package com.zaldevex.android.manager.photo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotosManagerNinthCallAdvice extends AroundClosure {
    public PhotosManagerNinthCallAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return PhotosManager.photoGridBody((PhotosManager) state[0], (JoinPoint) state[1]);
    }
}
