/*
 * Runs LogoutCallback's empty onProgressAction with the callback, progress value, status and join
 * point that onProgress captured, when TraceAspect's advice proceeds.
 */
package com.zaldevex.android.manager.main.login;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OnProgressClosure extends AroundClosure {

    public OnProgressClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _AjcArgs) {
        Object[] state = this.state;
        LogoutCallback _this = (LogoutCallback) state[0];
        // onProgress boxed the progress value to store it in the Object array, so it is unboxed
        // here.
        int progress = Conversions.intValue(state[1]);
        String status = (String) state[2];
        JoinPoint aspectJoinPoint = (JoinPoint) state[3];
        LogoutCallback.onProgressAction(_this, progress, status, aspectJoinPoint);
        return null;
    }
}
