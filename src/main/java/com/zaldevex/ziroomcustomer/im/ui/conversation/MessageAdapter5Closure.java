/*
 * Closure for an AspectJ around advice. Its run method calls MessageAdapter$5.handleLoadSuccess
 * with the instance in slot 0 and the join point in slot 1.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;

public class MessageAdapter5Closure extends org.aspectj.runtime.internal.AroundClosure {
    public MessageAdapter5Closure(Object[] state) {
        super(state);
    }


    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        MessageAdapter$5.handleLoadSuccess(((MessageAdapter$5) state[0]), ((JoinPoint) state[1]));
        return null;
    }
}
