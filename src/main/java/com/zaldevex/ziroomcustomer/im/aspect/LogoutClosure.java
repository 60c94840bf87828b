/*
 * An around-advice closure built by LoginServerAspect.logout. Its run casts the aspect, Boolean
 * flag, callback and join point back out of state and calls invokeLogout.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import com.zaldevex.ziroomcustomer.im.chat.OperationCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LogoutClosure extends AroundClosure {
    public LogoutClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The Boolean stays boxed, so a null flag reaches invokeLogout unchanged.
        LoginServerAspect.invokeLogout((LoginServerAspect) state[0], (Boolean) state[1], (OperationCallback) state[2], (JoinPoint) state[3]);
        return null;
    }
}
