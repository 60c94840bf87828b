/*
 * Lets around advice run PickLocalPhotoActivity.queryBody, reading the activity and the JoinPoint
 * from state indexes 0 and 1 and returning its result unchanged.
 */
package com.zaldevex.android.manager.backrent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PickPhotoQueryClosure extends AroundClosure {
    public PickPhotoQueryClosure(Object[] params) {
        super(params);
    }
    @Override
    public Object run(Object[] obj) {
        Object[] args = this.state;
        return PickLocalPhotoActivity.queryBody((PickLocalPhotoActivity) args[0], (JoinPoint) args[1]);
    }
}
