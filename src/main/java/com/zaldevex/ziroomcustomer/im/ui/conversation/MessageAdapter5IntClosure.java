/*
 * Closure for an AspectJ around advice. Its run method unboxes the ints in slots 1 and 2 with
 * Conversions.intValue and calls MessageAdapter$5.updateProgress with them and the join point.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;

public class MessageAdapter5IntClosure extends org.aspectj.runtime.internal.AroundClosure {
    public MessageAdapter5IntClosure(Object[] state) {
        super(state);
    }


    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        MessageAdapter$5.updateProgress(((MessageAdapter$5) state[0]), org.aspectj.runtime.internal.Conversions.intValue(state[1]), org.aspectj.runtime.internal.Conversions.intValue(state[2]), ((JoinPoint) state[3]));
        return null;
    }
}
