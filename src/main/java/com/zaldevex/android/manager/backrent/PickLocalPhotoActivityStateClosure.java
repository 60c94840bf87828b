/*
 * Lets around advice run a deferred PickLocalPhotoActivity.invokeState with the activity and join
 * point kept in state, returning that call's result to the advice unchanged.
 */
package com.zaldevex.android.manager.backrent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PickLocalPhotoActivityStateClosure extends AroundClosure {
    public PickLocalPhotoActivityStateClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return PickLocalPhotoActivity.invokeState((PickLocalPhotoActivity) state[0], (JoinPoint) state[1]);
    }
}
