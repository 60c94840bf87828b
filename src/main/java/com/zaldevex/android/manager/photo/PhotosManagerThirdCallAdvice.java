/*
 * Lets around advice proceed into the manager's back response body: run passes the captured
 * manager and join point to responseBackBody, returning null.
 */
package com.zaldevex.android.manager.photo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotosManagerThirdCallAdvice extends AroundClosure {
    public PhotosManagerThirdCallAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PhotosManager.responseBackBody((PhotosManager) state[0], (JoinPoint) state[1]);
        return null;
    }
}
