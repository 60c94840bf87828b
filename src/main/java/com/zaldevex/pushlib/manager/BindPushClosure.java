/*
 * Lets TraceAspect's around advice run the real bindPush work; run hands the manager, uid, alias,
 * account and join point from state slots 0 to 4 to PushManager2.bindPushImpl.
 */
package com.zaldevex.pushlib.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BindPushClosure extends AroundClosure {
    public BindPushClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] reuseStates) {
        PushManager2.bindPushImpl((PushManager2) this.state[0], (String) this.state[1], (String) this.state[2], (String) this.state[3], (JoinPoint) this.state[4]);
        return null;
    }

}
