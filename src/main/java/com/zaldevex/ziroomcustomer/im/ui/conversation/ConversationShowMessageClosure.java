/*
 * Lets around advice proceed into ConversationAspect.showMessage. run reads the aspect, the
 * IMMessage and the join point from state slots 0 to 2, ignores its argument array and returns
 * null.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConversationShowMessageClosure extends AroundClosure {
    public ConversationShowMessageClosure(Object[] array) {
        super(array);
    }

    @Override
    public Object run(Object[] array) {
        Object[] state = this.state;
        ConversationAspect.showMessage((ConversationAspect) state[0], (IMMessage) state[1], (JoinPoint) state[2]);
        return null;
    }
}
