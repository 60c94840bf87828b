/*
 * Closure for an AspectJ around advice. Its run method calls MessageAdapter$4.showLoadError with
 * the instance, the String from slot 1 and the join point.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;

public class MessageAdapter4StringClosure extends org.aspectj.runtime.internal.AroundClosure {
    public MessageAdapter4StringClosure(Object[] state) {
        super(state);
    }


    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        MessageAdapter$4.showLoadError(((MessageAdapter$4) state[0]), ((String) state[1]), ((JoinPoint) state[2]));
        return null;
    }
}
