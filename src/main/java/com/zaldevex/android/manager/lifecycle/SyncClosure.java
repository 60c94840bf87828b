/*
 * Around-advice closure that calls initSdk on the initializer in state[0] with the JoinPoint in
 * state[1], and returns null.
 */
package com.zaldevex.android.manager.lifecycle;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class SyncClosure extends AroundClosure {


    public SyncClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZrentalSdkInitializer.initSdk((ZrentalSdkInitializer) state[0], (JoinPoint) state[1]);
        return null;
    }
}
