/*
 * Lets around advice run PickLocalPhotoActivity.intResultBody; state holds the activity at index 0
 * and the JoinPoint at 1, and the int result comes back boxed.
 */
package com.zaldevex.android.manager.backrent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PickPhotoIntResultClosure extends AroundClosure {
    public PickPhotoIntResultClosure(Object[] params) {
        super(params);
    }
    @Override
    public Object run(Object[] obj) {
        Object[] args = this.state;
        return Conversions.intObject(PickLocalPhotoActivity.intResultBody((PickLocalPhotoActivity) args[0], (JoinPoint) args[1]));
    }
}
