/*
 * Lets around advice proceed into MessageAdapter.bindChatItem_aroundBody with the adapter, the
 * ChatItem and the join point from state slots 0 to 2.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatItemBindAdvice extends AroundClosure {
    public ChatItemBindAdvice(Object[] argsObject) {
        super(argsObject);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MessageAdapter.bindChatItem_aroundBody((MessageAdapter) state[0], (ChatItem) state[1], (JoinPoint) state[2]);
        return null;
    }
}
