/*
 * Lets around advice proceed into reading the maximum selection count for the captured manager and
 * join point.
 */
package com.zaldevex.android.manager.photo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PhotosManagerIntResultCallAdvice extends AroundClosure {
    public PhotosManagerIntResultCallAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body returns a primitive int, but run must return Object, so Conversions.intObject
        // boxes it.
        return Conversions.intObject(PhotosManager.maxSelectCountBody((PhotosManager) state[0], (JoinPoint) state[1]));
    }
}
