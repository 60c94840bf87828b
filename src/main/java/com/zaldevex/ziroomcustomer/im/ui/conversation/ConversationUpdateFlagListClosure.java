/*
 * Lets around advice proceed into ConversationAspect.updateFlagList. Slot 1 holds a raw ArrayList,
 * slot 2 a boxed boolean unpacked by Conversions.booleanValue, and slot 3 the join point; run
 * returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ConversationUpdateFlagListClosure extends AroundClosure {
    public ConversationUpdateFlagListClosure(Object[] array) {
        super(array);
    }

    @Override
    public Object run(Object[] array) {
        Object[] state = this.state;
        ConversationAspect.updateFlagList((ConversationAspect) state[0], (ArrayList) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
