/*
 * Lets around advice proceed into PhotosManager resume handling: run casts the captured manager
 * and join point and calls onResumeBody, returning null.
 */
package com.zaldevex.android.manager.photo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotosManagerTwelfthCallAdvice extends AroundClosure {
    public PhotosManagerTwelfthCallAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PhotosManager.onResumeBody((PhotosManager) state[0], (JoinPoint) state[1]);
        return null;
    }
}
