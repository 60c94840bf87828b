/*
 * Lets around advice run a deferred PickLocalPhotoActivity.invokeReset with the activity and join
 * point kept in state, then returns null since the call yields nothing.
 */
package com.zaldevex.android.manager.backrent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PickLocalPhotoActivityResetClosure extends AroundClosure {
    public PickLocalPhotoActivityResetClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PickLocalPhotoActivity.invokeReset((PickLocalPhotoActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
