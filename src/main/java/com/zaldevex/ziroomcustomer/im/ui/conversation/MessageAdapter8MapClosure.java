/*
 * Closure for an AspectJ around advice. Its run method casts slot 1 to a Map, unboxes slot 2 as a
 * boolean, and calls MessageAdapter$8.handleUserInfo with the join point.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import java.util.Map;

import org.aspectj.lang.JoinPoint;

public class MessageAdapter8MapClosure extends org.aspectj.runtime.internal.AroundClosure {
    public MessageAdapter8MapClosure(Object[] state) {
        super(state);
    }


    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        MessageAdapter$8.handleUserInfo(((MessageAdapter$8) state[0]), ((Map) state[1]), org.aspectj.runtime.internal.Conversions.booleanValue(state[2]), ((JoinPoint) state[3]));
        return null;
    }
}
