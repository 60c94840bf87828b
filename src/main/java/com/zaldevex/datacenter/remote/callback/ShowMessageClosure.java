/*
 * Around-advice closure that calls ServerCallBack.showMessage_aroundBody0 with a four-slot state
 * array (callback, throwable, message, join point) and returns null.
 */
package com.zaldevex.datacenter.remote.callback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShowMessageClosure extends AroundClosure {
    public ShowMessageClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ServerCallBack.showMessage_aroundBody0((ServerCallBack) state[0], (Throwable) state[1], (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
