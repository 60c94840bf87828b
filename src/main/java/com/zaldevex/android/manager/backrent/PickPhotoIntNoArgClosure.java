/*
 * Lets around advice run PickLocalPhotoActivity.intNoArgBody with the activity at state index 0
 * and the JoinPoint at 1, boxing the returned int so the advice can return an Object.
 */
package com.zaldevex.android.manager.backrent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PickPhotoIntNoArgClosure extends AroundClosure {
    public PickPhotoIntNoArgClosure(Object[] params) {
        super(params);
    }
    @Override
    public Object run(Object[] obj) {
        Object[] args = this.state;
        return Conversions.intObject(PickLocalPhotoActivity.intNoArgBody((PickLocalPhotoActivity) args[0], (JoinPoint) args[1]));
    }
}
