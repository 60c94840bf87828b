/*
 * Lets around advice run a deferred PickLocalPhotoActivity.invokeQuery with the activity and join
 * point kept in state, returning that call's result to the advice unchanged.
 */
package com.zaldevex.android.manager.backrent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PickLocalPhotoActivityQueryClosure extends AroundClosure {
    public PickLocalPhotoActivityQueryClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return PickLocalPhotoActivity.invokeQuery((PickLocalPhotoActivity) state[0], (JoinPoint) state[1]);
    }
}
