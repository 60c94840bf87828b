/*
 * Lets around advice run a deferred PickLocalPhotoActivity.invokeRefresh with the activity and
 * join point kept in state; run returns null because the call yields nothing.
 */
package com.zaldevex.android.manager.backrent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PickLocalPhotoActivityRefreshClosure extends AroundClosure {
    public PickLocalPhotoActivityRefreshClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PickLocalPhotoActivity.invokeRefresh((PickLocalPhotoActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
