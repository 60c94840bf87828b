/*
 * Lets around advice run PickLocalPhotoActivity.objectQueryBody with the activity at state index 0
 * and the JoinPoint at 1, returning its object result unchanged.
 */
package com.zaldevex.android.manager.backrent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PickPhotoObjectQueryClosure extends AroundClosure {
    public PickPhotoObjectQueryClosure(Object[] params) {
        super(params);
    }
    @Override
    public Object run(Object[] obj) {
        Object[] args = this.state;
        return PickLocalPhotoActivity.objectQueryBody((PickLocalPhotoActivity) args[0], (JoinPoint) args[1]);
    }
}
