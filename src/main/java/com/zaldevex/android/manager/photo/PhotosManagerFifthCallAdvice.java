/*
 * Lets around advice proceed into the manager's confirm icon access, returning the confirmIconBody
 * result for the captured manager and join point.
 */
package com.zaldevex.android.manager.photo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotosManagerFifthCallAdvice extends AroundClosure {
    public PhotosManagerFifthCallAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return PhotosManager.confirmIconBody((PhotosManager) state[0], (JoinPoint) state[1]);
    }
}
