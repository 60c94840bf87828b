/*
 * An around-advice closure built by LoginServerAspect.login. Its run unpacks the aspect, account,
 * password, callback and join point, then calls LoginServerAspect.invokeLogin, which reaches the
 * login service.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import com.zaldevex.ziroomcustomer.im.chat.OperationCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginClosure extends AroundClosure {
    public LoginClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LoginServerAspect.invokeLogin((LoginServerAspect) state[0], (String) state[1], (String) state[2], (OperationCallback) state[3], (JoinPoint) state[4]);
        return null;
    }
}
