/*
 * Holds only a JoinPoint; run passes it to TakePhotoManager.createPhotoPath and returns that
 * result, ignoring the arguments run receives.
 */
package com.zaldevex.android.manager.utils.takerecord;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class JoinPointAroundClosure extends AroundClosure {
    public JoinPointAroundClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return TakePhotoManager.createPhotoPath((JoinPoint) state[0]);
    }
}
