/*
 * Closure that casts six captured values, {IMConversationServer, String, String, String,
 * ConversationFilter, JoinPoint}, in that order into
 * IMConversationServer.adviceGetConversationAllMsgNoCompensation and returns its result; run's own
 * args are ignored.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import com.zaldevex.ziroomcustomer.im.chat.bean.Conversation.ConversationFilter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SendMessageClosure extends AroundClosure {
    public Object run(Object[] args) {
        Object[] state = this.state;
        return IMConversationServer.adviceGetConversationAllMsgNoCompensation((IMConversationServer)state[0], (String)state[1], (String)state[2], (String)state[3], (ConversationFilter)state[4], (JoinPoint)state[5]);
    }

    public SendMessageClosure(Object[] args) {
        super(args);
    }
}
