/*
 * Closure that calls IMConversationServer.adviceCompareMsgTime with the captured {IMMessage,
 * IMMessage, JoinPoint} state and boxes the int result with Conversions.intObject, because run
 * must return an Object.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CompareIdsClosure extends AroundClosure {
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(IMConversationServer.adviceCompareMsgTime((IMMessage)state[0], (IMMessage)state[1], (JoinPoint)state[2]));
    }

    public CompareIdsClosure(Object[] args) {
        super(args);
    }
}
