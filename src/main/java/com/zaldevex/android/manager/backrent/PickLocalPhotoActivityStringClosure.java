/*
 * Lets around advice run a deferred PickLocalPhotoActivity.invokeWithString; state holds the
 * activity, the String argument and the join point, and run returns null afterwards.
 */
package com.zaldevex.android.manager.backrent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PickLocalPhotoActivityStringClosure extends AroundClosure {
    public PickLocalPhotoActivityStringClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PickLocalPhotoActivity.invokeWithString((PickLocalPhotoActivity) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
