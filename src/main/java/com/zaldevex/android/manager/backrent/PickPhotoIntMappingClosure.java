/*
 * Lets around advice run PickLocalPhotoActivity.intMappingBody; the int at state index 1 is
 * unboxed, the activity and the JoinPoint sit at 0 and 2, and the int result is boxed.
 */
package com.zaldevex.android.manager.backrent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PickPhotoIntMappingClosure extends AroundClosure {
    public PickPhotoIntMappingClosure(Object[] params) {
        super(params);
    }
    @Override
    public Object run(Object[] obj) {
        Object[] args = this.state;
        return Conversions.intObject(PickLocalPhotoActivity.intMappingBody((PickLocalPhotoActivity) args[0], Conversions.intValue(args[1]), (JoinPoint) args[2]));
    }
}
