/*
 * Lets around advice run a deferred PickLocalPhotoActivity.invokeFetch with the activity and join
 * point kept in state, passing the call's result straight back as run's value.
 */
package com.zaldevex.android.manager.backrent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PickLocalPhotoActivityFetchClosure extends AroundClosure {
    public PickLocalPhotoActivityFetchClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return PickLocalPhotoActivity.invokeFetch((PickLocalPhotoActivity) state[0], (JoinPoint) state[1]);
    }
}
