/*
 * Lets around advice proceed into ConversationAspect.setPosition. Conversions.intValue unpacks the
 * boxed int in slot 1, the join point sits in slot 2, and run returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ConversationSetPositionClosure extends AroundClosure {
    public ConversationSetPositionClosure(Object[] array) {
        super(array);
    }

    @Override
    public Object run(Object[] array) {
        Object[] state = this.state;
        ConversationAspect.setPosition((ConversationAspect) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
