/*
 * Runs LogoutCallback.performLogout with the callback and join point that onSuccess captured, once
 * TraceAspect's around advice proceeds.
 */
package com.zaldevex.android.manager.main.login;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnSuccessClosure extends AroundClosure {

    public OnSuccessClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _AjcArgs) {
        Object[] state = this.state;
        LogoutCallback _this = (LogoutCallback) state[0];
        JoinPoint aspectJoinPoint = (JoinPoint) state[1];
        // The mode stored in the callback's dialog decides what happens here.
        LogoutCallback.performLogout(_this, aspectJoinPoint);
        return null;
    }
}
