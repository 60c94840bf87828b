/*
 * Lets around advice run PickLocalPhotoActivity.objectStateBody, reading the activity and the
 * JoinPoint from state indexes 0 and 1 and returning the body's object as is.
 */
package com.zaldevex.android.manager.backrent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PickPhotoObjectStateClosure extends AroundClosure {
    public PickPhotoObjectStateClosure(Object[] params) {
        super(params);
    }
    @Override
    public Object run(Object[] obj) {
        Object[] args = this.state;
        return PickLocalPhotoActivity.objectStateBody((PickLocalPhotoActivity) args[0], (JoinPoint) args[1]);
    }
}
