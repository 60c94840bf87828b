/*
 * Lets around advice proceed into the manager's photo list access, returning what photoListBody
 * yields for the captured manager and join point.
 */
package com.zaldevex.android.manager.photo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotosManagerSeventhCallAdvice extends AroundClosure {
    public PhotosManagerSeventhCallAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return PhotosManager.photoListBody((PhotosManager) state[0], (JoinPoint) state[1]);
    }
}
