/*
 * Lets around advice proceed into ConversationAspect.replaceList. It reads the aspect, a raw List
 * and the join point from state slots 0 to 2 and returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConversationReplaceListClosure extends AroundClosure {
    public ConversationReplaceListClosure(Object[] array) {
        super(array);
    }

    @Override
    public Object run(Object[] array) {
        Object[] state = this.state;
        ConversationAspect.replaceList((ConversationAspect) state[0], (List) state[1], (JoinPoint) state[2]);
        return null;
    }
}
