/*
 * Lets around advice run a deferred PickLocalPhotoActivity.invokeCall; state holds only the
 * activity and the join point, and run returns null because the call yields nothing.
 */
package com.zaldevex.android.manager.backrent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PickLocalPhotoActivityCallClosure extends AroundClosure {
    public PickLocalPhotoActivityCallClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PickLocalPhotoActivity.invokeCall((PickLocalPhotoActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
