/*
 * Runs LogoutCallback.onErrorAction with the callback, error code, message and join point that
 * onError captured, when TraceAspect's advice proceeds.
 */
package com.zaldevex.android.manager.main.login;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OnErrorClosure extends AroundClosure {

    public OnErrorClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _AjcArgs) {
        Object[] state = this.state;
        LogoutCallback _this = (LogoutCallback) state[0];
        // onError boxed the code to fit the Object array, so it is unboxed here before being
        // passed on as an int.
        int code = Conversions.intValue(state[1]);
        String msg = (String) state[2];
        JoinPoint aspectJoinPoint = (JoinPoint) state[3];
        LogoutCallback.onErrorAction(_this, code, msg, aspectJoinPoint);
        return null;
    }
}
