/*
 * Lets around advice resume a small emoji click by passing the captured listener, the String in
 * state[1] and the join point to DefaultChatEventListener.adviseSmallEmojiClick. The handler is
 * void, so run returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure for small emoji clicks.
public class StringStateClosure extends AroundClosure{
    public StringStateClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        DefaultChatEventListener.adviseSmallEmojiClick((DefaultChatEventListener)this.state[0]
                ,(String) this.state[1]
                ,(JoinPoint) this.state[2]);
        return null;
    }
}
