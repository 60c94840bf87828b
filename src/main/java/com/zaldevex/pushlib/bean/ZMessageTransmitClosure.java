/*
 * Lets around advice run ZMessage.applyGtMessage later from state ordered ZMessage,
 * GTTransmitMessage, JoinPoint; run returns null since the target call returns nothing.
 */
package com.zaldevex.pushlib.bean;

import com.igexin.sdk.message.GTTransmitMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZMessageTransmitClosure extends AroundClosure {
    public ZMessageTransmitClosure(Object[] restored) {
        super(restored);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZMessage.applyGtMessage((ZMessage)state[0],(GTTransmitMessage) state[1],(JoinPoint)state[2]);
        return null;
    }
}
