/*
 * Carries the helper and join point through TraceAspect's around advice, and when run calls
 * PushModuleHelper.initImpl with that stored state and returns null.
 */
package com.zaldevex.android.manager.push.pushmodule;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InitClosure extends AroundClosure {
    public InitClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PushModuleHelper.initImpl((PushModuleHelper) state[0], (JoinPoint) state[1]);
        return null;
    }
}
