/*
 * An around-advice closure built by LoginServerAspect.createAndLogin. Its run unpacks the five
 * captured slots and calls invokeCreateAndLogin, which forwards to the login service's
 * createAndLogin.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import com.zaldevex.ziroomcustomer.im.chat.OperationCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginCreateAndLoginClosure extends AroundClosure {
    public LoginCreateAndLoginClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LoginServerAspect.invokeCreateAndLogin((LoginServerAspect) state[0], (String) state[1], (String) state[2], (OperationCallback) state[3], (JoinPoint) state[4]);
        return null;
    }
}
