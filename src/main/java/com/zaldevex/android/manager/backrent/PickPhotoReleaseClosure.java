/*
 * Lets around advice run PickLocalPhotoActivity.releaseBody, passing the activity from state index
 * 0 and the JoinPoint from index 1; the closure yields null.
 */
package com.zaldevex.android.manager.backrent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PickPhotoReleaseClosure extends AroundClosure {
    public PickPhotoReleaseClosure(Object[] params) {
        super(params);
    }
    @Override
    public Object run(Object[] obj) {
        Object[] args = this.state;
        PickLocalPhotoActivity.releaseBody((PickLocalPhotoActivity) args[0], (JoinPoint) args[1]);
        return null;
    }
}
