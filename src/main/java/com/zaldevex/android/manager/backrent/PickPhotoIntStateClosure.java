/*
 * Lets around advice run PickLocalPhotoActivity.intStateBody, taking the activity from state index
 * 0 and the JoinPoint from 1, then boxing the int result as an Object.
 */
package com.zaldevex.android.manager.backrent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PickPhotoIntStateClosure extends AroundClosure {
    public PickPhotoIntStateClosure(Object[] params) {
        super(params);
    }
    @Override
    public Object run(Object[] obj) {
        Object[] args = this.state;
        return Conversions.intObject(PickLocalPhotoActivity.intStateBody((PickLocalPhotoActivity) args[0], (JoinPoint) args[1]));
    }
}
