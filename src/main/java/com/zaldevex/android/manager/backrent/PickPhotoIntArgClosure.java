/*
 * Lets around advice run PickLocalPhotoActivity.intArgBody, passing the activity at state index 0,
 * an int unboxed from index 1 and the JoinPoint at 2, and boxing the int result.
 */
package com.zaldevex.android.manager.backrent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PickPhotoIntArgClosure extends AroundClosure {
    public PickPhotoIntArgClosure(Object[] params) {
        super(params);
    }
    @Override
    public Object run(Object[] obj) {
        Object[] args = this.state;
        return Conversions.intObject(PickLocalPhotoActivity.intArgBody((PickLocalPhotoActivity) args[0], Conversions.intValue(args[1]), (JoinPoint) args[2]));
    }
}
