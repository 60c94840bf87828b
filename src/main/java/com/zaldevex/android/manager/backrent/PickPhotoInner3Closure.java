/*
 * Lets around advice run PickLocalPhotoActivity$3.runBody, taking that instance from state index 0
 * and the JoinPoint from index 1; run always returns null.
 */
package com.zaldevex.android.manager.backrent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PickPhotoInner3Closure extends AroundClosure {
    public PickPhotoInner3Closure(Object[] params) {
        super(params);
    }
    @Override
    public Object run(Object[] obj) {
        Object[] args = this.state;
        PickLocalPhotoActivity$3.runBody((PickLocalPhotoActivity$3) args[0], (JoinPoint) args[1]);
        return null;
    }
}
