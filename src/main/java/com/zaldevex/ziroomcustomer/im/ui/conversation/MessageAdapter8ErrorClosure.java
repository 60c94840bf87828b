/*
 * Closure for an AspectJ around advice. Its run method unboxes slot 1 as an int and passes it,
 * with the String, Throwable and join point, to MessageAdapter$8.handleUserInfoFail.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;

public class MessageAdapter8ErrorClosure extends org.aspectj.runtime.internal.AroundClosure {
    public MessageAdapter8ErrorClosure(Object[] state) {
        super(state);
    }


    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        MessageAdapter$8.handleUserInfoFail(((MessageAdapter$8) state[0]), org.aspectj.runtime.internal.Conversions.intValue(state[1]), ((String) state[2]), ((Throwable) state[3]), ((JoinPoint) state[4]));
        return null;
    }
}
