package com.zaldevex.ziroomcustomer.im.aspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Proceeds to IMClientServerProxy.sendHMSPushTokenToServerBody. The state holds the proxy, the app
 * id, the push token and the join point.
 */
public class SendHMSPushTokenToServerClosure extends AroundClosure {
    public SendHMSPushTokenToServerClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMClientServerProxy.sendHMSPushTokenToServerBody((IMClientServerProxy) state[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
