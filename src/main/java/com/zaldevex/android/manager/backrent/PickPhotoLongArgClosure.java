/*
 * Lets around advice run PickLocalPhotoActivity.longArgBody, passing the activity at state index
 * 0, a long unboxed from index 1 and the JoinPoint at 2, and boxing the long result.
 */
package com.zaldevex.android.manager.backrent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PickPhotoLongArgClosure extends AroundClosure {
    public PickPhotoLongArgClosure(Object[] params) {
        super(params);
    }
    @Override
    public Object run(Object[] obj) {
        Object[] args = this.state;
        return Conversions.longObject(PickLocalPhotoActivity.longArgBody((PickLocalPhotoActivity) args[0], Conversions.longValue(args[1]), (JoinPoint) args[2]));
    }
}
