/*
 * Lets around advice proceed into ConversationAspect.setIds. It reads the aspect, a raw ArrayList
 * and the join point from state slots 0 to 2 and returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConversationSetIdsClosure extends AroundClosure {
    public ConversationSetIdsClosure(Object[] array) {
        super(array);
    }

    @Override
    public Object run(Object[] array) {
        Object[] state = this.state;
        ConversationAspect.setIds((ConversationAspect) state[0], (ArrayList) state[1], (JoinPoint) state[2]);
        return null;
    }
}
