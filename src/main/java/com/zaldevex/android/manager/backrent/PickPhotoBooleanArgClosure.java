/*
 * Lets around advice run PickLocalPhotoActivity.booleanArgBody, passing the activity at state
 * index 0, the boolean unboxed from index 1 and the JoinPoint at 2, and boxing the boolean result.
 */
package com.zaldevex.android.manager.backrent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PickPhotoBooleanArgClosure extends AroundClosure {
    public PickPhotoBooleanArgClosure(Object[] params) {
        super(params);
    }
    @Override
    public Object run(Object[] obj) {
        Object[] args = this.state;
        return Conversions.booleanObject(PickLocalPhotoActivity.booleanArgBody((PickLocalPhotoActivity) args[0], Conversions.booleanValue(args[1]), (JoinPoint) args[2]));
    }
}
