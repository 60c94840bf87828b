/*
 * Lets around advice run a deferred PickLocalPhotoActivity.invokeIndex with the activity and join
 * point kept in state, returning whatever that call returns to the advice.
 */
package com.zaldevex.android.manager.backrent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PickLocalPhotoActivityIndexClosure extends AroundClosure {
    public PickLocalPhotoActivityIndexClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return PickLocalPhotoActivity.invokeIndex((PickLocalPhotoActivity) state[0], (JoinPoint) state[1]);
    }
}
