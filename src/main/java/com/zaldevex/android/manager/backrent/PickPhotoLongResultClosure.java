/*
 * Lets around advice run PickLocalPhotoActivity.longResultBody with the activity at state index 0
 * and the JoinPoint at 1, wrapping the returned long in a Long.
 */
package com.zaldevex.android.manager.backrent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PickPhotoLongResultClosure extends AroundClosure {
    public PickPhotoLongResultClosure(Object[] params) {
        super(params);
    }
    @Override
    public Object run(Object[] obj) {
        Object[] args = this.state;
        return Conversions.longObject(PickLocalPhotoActivity.longResultBody((PickLocalPhotoActivity) args[0], (JoinPoint) args[1]));
    }
}
