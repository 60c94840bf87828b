/*
 * Proceeds into MessageAdapter.bindChatItemAt_aroundBody with the adapter, an int from slot 1, the
 * ChatItem and the join point.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ChatItemPositionAdvice extends AroundClosure {
    public ChatItemPositionAdvice(Object[] argsObject) {
        super(argsObject);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 holds the int and slot 2 the ChatItem; a null slot 1 unboxes to 0.
        MessageAdapter.bindChatItemAt_aroundBody((MessageAdapter) state[0], Conversions.intValue(state[1]), (ChatItem) state[2], (JoinPoint) state[3]);
        return null;
    }
}
