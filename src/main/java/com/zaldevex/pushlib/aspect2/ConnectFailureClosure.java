/*
 * Lets the trace aspect's around advice run MQReceiver's connect-failure handling with the saved
 * arguments.
 */
package com.zaldevex.pushlib.aspect2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ConnectFailureClosure extends AroundClosure {
    public ConnectFailureClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        // Indexes follow the array built in connectFailure; slot 1 holds the boxed error code,
        // which is unboxed back to int here.
        MQReceiver.handleConnectFailure((MQReceiver) state2[0], Conversions.intValue(state2[1]), (String) state2[2], (JoinPoint) state2[3]);
        return null;
    }
}
