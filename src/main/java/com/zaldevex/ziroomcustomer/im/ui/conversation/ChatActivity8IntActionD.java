/*
 * run ignores its args and passes captured slot 0, the $8 instance, and slot 1, the join point, to
 * setOnUnSelectTextColorAdvice, boxing the int result with Conversions.intObject because run must
 * return an Object.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure returning the boxed int result of an advised method.
 */
public class ChatActivity8IntActionD extends AroundClosure {
    public ChatActivity8IntActionD(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(BaseChatUIActivity$8.setOnUnSelectTextColorAdvice((BaseChatUIActivity$8)state[0], (JoinPoint)state[1]));
    }
}
