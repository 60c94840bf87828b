/*
 * Lets around advice proceed into ConversationAspect.sendMessage using six state slots in order:
 * the aspect, a String, a raw ArrayList, a ChatMessage, a boxed long unpacked by
 * Conversions.longValue, and the join point. run returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ConversationSendMessageClosure extends AroundClosure {
    public ConversationSendMessageClosure(Object[] array) {
        super(array);
    }

    @Override
    public Object run(Object[] array) {
        Object[] state = this.state;
        ConversationAspect.sendMessage((ConversationAspect) state[0], (String) state[1], (ArrayList) state[2], (ChatMessage) state[3], Conversions.longValue(state[4]), (JoinPoint) state[5]);
        return null;
    }
}
