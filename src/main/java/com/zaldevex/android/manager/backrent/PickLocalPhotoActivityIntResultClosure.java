/*
 * Lets around advice run a deferred PickLocalPhotoActivity.invokeIntResult with the activity and
 * join point from state; the primitive int result is boxed because run must return an Object.
 */
package com.zaldevex.android.manager.backrent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PickLocalPhotoActivityIntResultClosure extends AroundClosure {
    public PickLocalPhotoActivityIntResultClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(PickLocalPhotoActivity.invokeIntResult((PickLocalPhotoActivity) state[0], (JoinPoint) state[1]));
    }
}
