/*
 * An around-advice closure. On proceed, it calls IMClientServerProxy.bindChatBody with the
 * captured proxy, string argument and join point.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BindChatClosure extends AroundClosure {
    public BindChatClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMClientServerProxy.bindChatBody((IMClientServerProxy) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
