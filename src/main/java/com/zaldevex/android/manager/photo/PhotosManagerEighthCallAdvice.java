/*
 * Lets around advice proceed into the manager's context lookup, returning what contextBody yields
 * for the captured manager and join point.
 */
package com.zaldevex.android.manager.photo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotosManagerEighthCallAdvice extends AroundClosure {
    public PhotosManagerEighthCallAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return PhotosManager.contextBody((PhotosManager) state[0], (JoinPoint) state[1]);
    }
}
