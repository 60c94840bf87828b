/*
 * Closure for an AspectJ around advice. Its run method calls MessageAdapter$4.showLoading with the
 * instance in slot 0 and the join point in slot 1.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;

public class MessageAdapter4Closure extends org.aspectj.runtime.internal.AroundClosure {
    public MessageAdapter4Closure(Object[] state) {
        super(state);
    }


    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        MessageAdapter$4.showLoading(((MessageAdapter$4) state[0]), ((JoinPoint) state[1]));
        return null;
    }
}
