/*
 * Lets around advice proceed into the manager's back response: run passes the captured manager and
 * join point to responseBack, returning null.
 */
package com.zaldevex.android.manager.photo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotosManagerTenthCallAdvice extends AroundClosure {
    public PhotosManagerTenthCallAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PhotosManager.responseBack((PhotosManager) state[0], (JoinPoint) state[1]);
        return null;
    }
}
