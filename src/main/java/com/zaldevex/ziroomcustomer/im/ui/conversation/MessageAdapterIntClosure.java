/*
 * Closure for an AspectJ around advice on MessageAdapter.convertInt. Its run method unboxes slot 0
 * and reboxes the int result with Conversions.intObject, because run must return an Object.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;

public class MessageAdapterIntClosure extends org.aspectj.runtime.internal.AroundClosure {
    public MessageAdapterIntClosure(Object[] state) {
        super(state);
    }


    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        return org.aspectj.runtime.internal.Conversions.intObject(MessageAdapter.convertInt(org.aspectj.runtime.internal.Conversions.intValue(state[0]), ((JoinPoint) state[1])));
    }
}
