/*
 * Lets the trace aspect's around advice run MQReceiver's disconnect handling for the saved
 * receiver.
 */
package com.zaldevex.pushlib.aspect2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DisConnectSuccessClosure extends AroundClosure {
    public DisConnectSuccessClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        // Slot order matches the state array built in disConnectSuccess.
        MQReceiver.handleDisconnect((MQReceiver) state2[0], (JoinPoint) state2[1]);
        return null;
    }
}
