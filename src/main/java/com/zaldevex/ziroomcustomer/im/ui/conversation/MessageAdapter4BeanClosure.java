/*
 * Closure for an AspectJ around advice. Its run method casts slot 1 to CardContent and calls
 * MessageAdapter$4.showLinkContent with the instance from slot 0 and the join point from slot 2.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;

import com.zaldevex.ziroomcustomer.im.bean.CardContent;

public class MessageAdapter4BeanClosure extends org.aspectj.runtime.internal.AroundClosure {
    public MessageAdapter4BeanClosure(Object[] state) {
        super(state);
    }


    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        MessageAdapter$4.showLinkContent(((MessageAdapter$4) state[0]), ((CardContent) state[1]), ((JoinPoint) state[2]));
        return null;
    }
}
