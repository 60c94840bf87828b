/*
 * Lets around advice run PickLocalPhotoActivity.setupBody, taking the activity from state index 0
 * and the JoinPoint from 1; the body returns nothing, so run returns null.
 */
package com.zaldevex.android.manager.backrent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PickPhotoSetupClosure extends AroundClosure {
    public PickPhotoSetupClosure(Object[] params) {
        super(params);
    }
    @Override
    public Object run(Object[] obj) {
        Object[] args = this.state;
        PickLocalPhotoActivity.setupBody((PickLocalPhotoActivity) args[0], (JoinPoint) args[1]);
        return null;
    }
}
