/*
 * Around-advice closure for SharedPrefUtil.clearPushInfo. Its run casts stored slot 0 to Context
 * and slot 1 to JoinPoint, calls SharedPrefUtil.removePushInfo and returns null.
 */
package com.zaldevex.pushlib.threading;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClearPushInfoClosure extends AroundClosure {
    public ClearPushInfoClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SharedPrefUtil.removePushInfo((Context) state[0], (JoinPoint) state[1]);
        return null;
    }
}
