/*
 * Closure for an AspectJ around advice. Its run method casts slot 1 to a Map, unboxes slot 2 with
 * Conversions.booleanValue, and calls MessageAdapter$10.handleSuccess with the join point in slot
 * 3.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import java.util.Map;

import org.aspectj.lang.JoinPoint;

public class MessageAdapter10MapClosure extends org.aspectj.runtime.internal.AroundClosure {
    public MessageAdapter10MapClosure(Object[] state) {
        super(state);
    }


    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        MessageAdapter$10.handleSuccess(((MessageAdapter$10) state[0]), ((Map) state[1]), org.aspectj.runtime.internal.Conversions.booleanValue(state[2]), ((JoinPoint) state[3]));
        return null;
    }
}
