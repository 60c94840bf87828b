/*
 * Closure for an AspectJ around advice. Its run method casts state slot 0 to BaseChatUIActivity$7
 * and slot 1 to a JoinPoint, calls onEmojiDeleteClickBody with them, and returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;

public class BaseChatUIActivity7Closure extends org.aspectj.runtime.internal.AroundClosure {
    public BaseChatUIActivity7Closure(Object[] state) {
        super(state);
    }


    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        BaseChatUIActivity$7.onEmojiDeleteClickBody(((BaseChatUIActivity$7) state[0]), ((JoinPoint) state[1]));
        return null;
    }
}
