/*
 * Lets around advice proceed into ConversationAspect.resolveDuration. Conversions.longValue
 * unboxes the long in slot 1, and whatever resolveDuration returns is passed back from run
 * unchanged.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ConversationResolveDurationClosure extends AroundClosure {
    public ConversationResolveDurationClosure(Object[] array) {
        super(array);
    }

    @Override
    public Object run(Object[] array) {
        Object[] state = this.state;
        return ConversationAspect.resolveDuration((ConversationAspect) state[0], Conversions.longValue(state[1]), (JoinPoint) state[2]);
    }
}
