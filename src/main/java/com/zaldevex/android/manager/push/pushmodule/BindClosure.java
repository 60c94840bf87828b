/*
 * Carries the helper, user name and join point through TraceAspect's around advice, and when run
 * passes them to PushModuleHelper.bindImpl and returns null.
 */
package com.zaldevex.android.manager.push.pushmodule;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BindClosure extends AroundClosure {
    public BindClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PushModuleHelper.bindImpl((PushModuleHelper) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
