/*
 * Lets around advice proceed into ConversationAspect.applyPanel. Slot 1 holds a boxed int that
 * Conversions.intValue unpacks, slot 2 holds a ChatMessage and slot 3 the join point, and run
 * returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ConversationApplyPanelClosure extends AroundClosure {
    public ConversationApplyPanelClosure(Object[] array) {
        super(array);
    }

    @Override
    public Object run(Object[] array) {
        Object[] state = this.state;
        ConversationAspect.applyPanel((ConversationAspect) state[0], Conversions.intValue(state[1]), (ChatMessage) state[2], (JoinPoint) state[3]);
        return null;
    }
}
