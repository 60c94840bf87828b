/*
 * Lets the around advice run EMConversationAdapter.dealMsgsCompensated. The captured state holds
 * the adapter, the EMConversation to work on, two strings, a boxed int that Conversions.intValue
 * unboxes, and the join point in slot 5, and the result goes back to the advice.
 */
package com.zaldevex.im.hyphenate.message;

import com.hyphenate.chat.EMConversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ConversationClosure extends AroundClosure {
    public ConversationClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        return EMConversationAdapter.dealMsgsCompensated((EMConversationAdapter) objArr2[0], (EMConversation) objArr2[1], (String) objArr2[2], (String) objArr2[3], Conversions.intValue(objArr2[4]), (JoinPoint) objArr2[5]);
    }
}
