/*
 * Lets the trace aspect's around advice run MQReceiver's message conversion and broadcast with the
 * saved topic and message.
 */
package com.zaldevex.pushlib.aspect2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReceiveMsgClosure extends AroundClosure {
    public ReceiveMsgClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        // Index 1 is the topic and index 2 the message, as packed in receiveMsg.
        MQReceiver.dispatchMessage((MQReceiver) state2[0], (String) state2[1], (String) state2[2], (JoinPoint) state2[3]);
        return null;
    }
}
