/*
 * Carries only the join point through TraceAspect's around advice, and when run returns the
 * singleton from PushModuleHelper.Holder.get(JoinPoint).
 */
package com.zaldevex.android.manager.push.pushmodule;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HolderAccessClosure extends AroundClosure {
    public HolderAccessClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return PushModuleHelper.Holder.get((JoinPoint) state[0]);
    }
}
