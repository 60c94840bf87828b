/*
 * Lets around advice run PickLocalPhotoActivity.coordinatesBody; state index 0 is the activity,
 * indexes 1 and 2 are unboxed to doubles, and 3 is the JoinPoint. The result is returned as is.
 */
package com.zaldevex.android.manager.backrent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PickPhotoDoubleArgsClosure extends AroundClosure {
    public PickPhotoDoubleArgsClosure(Object[] params) {
        super(params);
    }
    @Override
    public Object run(Object[] obj) {
        Object[] args = this.state;
        return PickLocalPhotoActivity.coordinatesBody((PickLocalPhotoActivity) args[0], Conversions.doubleValue(args[1]), Conversions.doubleValue(args[2]), (JoinPoint) args[3]);
    }
}
