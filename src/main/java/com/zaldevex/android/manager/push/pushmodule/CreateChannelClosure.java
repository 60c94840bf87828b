/*
 * Carries the helper and join point through TraceAspect's around advice, and when run ignores its
 * own args, calls PushModuleHelper.createChannelImpl and returns null.
 */
package com.zaldevex.android.manager.push.pushmodule;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateChannelClosure extends AroundClosure {
    public CreateChannelClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PushModuleHelper.createChannelImpl((PushModuleHelper) state[0], (JoinPoint) state[1]);
        return null;
    }
}
