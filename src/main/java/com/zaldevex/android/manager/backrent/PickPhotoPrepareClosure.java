/*
 * Lets around advice run PickLocalPhotoActivity.prepareBody with the activity at state index 0 and
 * the JoinPoint at 1; nothing comes back, so run returns null.
 */
package com.zaldevex.android.manager.backrent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PickPhotoPrepareClosure extends AroundClosure {
    public PickPhotoPrepareClosure(Object[] params) {
        super(params);
    }
    @Override
    public Object run(Object[] obj) {
        Object[] args = this.state;
        PickLocalPhotoActivity.prepareBody((PickLocalPhotoActivity) args[0], (JoinPoint) args[1]);
        return null;
    }
}
