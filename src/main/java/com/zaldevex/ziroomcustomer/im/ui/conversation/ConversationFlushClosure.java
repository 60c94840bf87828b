/*
 * Lets around advice proceed into ConversationAspect.flush, using the aspect in slot 0 and the
 * join point in slot 1, and returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConversationFlushClosure extends AroundClosure {
    public ConversationFlushClosure(Object[] array) {
        super(array);
    }

    @Override
    public Object run(Object[] array) {
        Object[] state = this.state;
        ConversationAspect.flush((ConversationAspect) state[0], (JoinPoint) state[1]);
        return null;
    }
}
