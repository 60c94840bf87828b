/*
 * An around-advice closure. On proceed, it calls IMClientServerProxy.sendHMSPushTokenInternal with
 * the captured proxy, two strings and the join point.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SendPushTokenClosure extends AroundClosure {
    public SendPushTokenClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMClientServerProxy.sendHMSPushTokenInternal((IMClientServerProxy) state[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
