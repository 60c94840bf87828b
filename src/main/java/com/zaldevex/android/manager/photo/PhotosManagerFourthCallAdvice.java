/*
 * Lets around advice proceed into reading the manager's selected list, returning what
 * selectedListBody yields for the captured manager and join point.
 */
package com.zaldevex.android.manager.photo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotosManagerFourthCallAdvice extends AroundClosure {
    public PhotosManagerFourthCallAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return PhotosManager.selectedListBody((PhotosManager) state[0], (JoinPoint) state[1]);
    }
}
