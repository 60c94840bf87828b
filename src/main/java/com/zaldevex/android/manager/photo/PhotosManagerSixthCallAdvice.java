/*
 * Lets around advice proceed into the manager's adapter access, returning the adapterBody result
 * for the captured manager and join point.
 */
package com.zaldevex.android.manager.photo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotosManagerSixthCallAdvice extends AroundClosure {
    public PhotosManagerSixthCallAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return PhotosManager.adapterBody((PhotosManager) state[0], (JoinPoint) state[1]);
    }
}
