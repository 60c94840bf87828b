/*
 * Lets the trace aspect's around advice run MQReceiver's connect-success handling with the saved
 * receiver and client id.
 */
package com.zaldevex.pushlib.aspect2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConnectSuccessClosure extends AroundClosure {
    public ConnectSuccessClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Reads the array given to the constructor; the run argument is not used.
        Object[] state2 = this.state;
        MQReceiver.handleConnectSuccess((MQReceiver) state2[0], (String) state2[1], (JoinPoint) state2[2]);
        return null;
    }
}
