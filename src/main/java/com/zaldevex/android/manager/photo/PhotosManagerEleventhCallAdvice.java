/*
 * Lets around advice proceed into clearing the manager's selection by calling clearSelectedBody
 * with the captured manager and join point, then returning null.
 */
package com.zaldevex.android.manager.photo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotosManagerEleventhCallAdvice extends AroundClosure {
    public PhotosManagerEleventhCallAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PhotosManager.clearSelectedBody((PhotosManager) state[0], (JoinPoint) state[1]);
        return null;
    }
}
