/*
 * Lets around advice run a deferred PickLocalPhotoActivity.invokeCount, taking the activity and
 * join point from state and returning the call's result to the advice unchanged.
 */
package com.zaldevex.android.manager.backrent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PickLocalPhotoActivityCountClosure extends AroundClosure {
    public PickLocalPhotoActivityCountClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return PickLocalPhotoActivity.invokeCount((PickLocalPhotoActivity) state[0], (JoinPoint) state[1]);
    }
}
