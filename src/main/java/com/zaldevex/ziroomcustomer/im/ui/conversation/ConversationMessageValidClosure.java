/*
 * Lets around advice proceed into ConversationAspect.isMessageValid with the aspect, IMMessage and
 * join point from slots 0 to 2. Because run must return an Object, Conversions.booleanObject boxes
 * the boolean result before it is returned.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ConversationMessageValidClosure extends AroundClosure {
    public ConversationMessageValidClosure(Object[] array) {
        super(array);
    }

    @Override
    public Object run(Object[] array) {
        Object[] state = this.state;
        return Conversions.booleanObject(ConversationAspect.isMessageValid((ConversationAspect) state[0], (IMMessage) state[1], (JoinPoint) state[2]));
    }
}
