/*
 * Lets around advice run a deferred PickLocalPhotoActivity.invokeLoad with the activity and join
 * point kept in state, returning that call's result to the advice as is.
 */
package com.zaldevex.android.manager.backrent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PickLocalPhotoActivityLoadClosure extends AroundClosure {
    public PickLocalPhotoActivityLoadClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return PickLocalPhotoActivity.invokeLoad((PickLocalPhotoActivity) state[0], (JoinPoint) state[1]);
    }
}
