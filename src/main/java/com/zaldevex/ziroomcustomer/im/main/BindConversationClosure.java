/*
 * Defers ConversationListHelper.bindConversation behind around advice, storing four slots: the
 * helper, the message, an untyped conversation object and the join point.
 */
package com.zaldevex.ziroomcustomer.im.main;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BindConversationClosure extends AroundClosure {
    public BindConversationClosure(Object[] state) {
        super(state);
    }

    /**
     * The conversation object stays an Object and is passed on uncast, so whatever the caller
     * packed reaches bindConversation; the join point sits in the last slot, index 3.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ConversationListHelper this_ = (ConversationListHelper) state[0];
        IMMessage message = (IMMessage) state[1];
        Object conversationObject = state[2];
        JoinPoint thisJoinPoint_ = (JoinPoint) state[3];
        ConversationListHelper.bindConversation(this_, message, conversationObject, thisJoinPoint_);
        return null;
    }
}
