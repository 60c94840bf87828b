/*
 * Lets the around advice run EMConversationAdapter.loadGroupMessages. The captured state holds the
 * adapter, two strings, a boxed int that Conversions.intValue unboxes, and the join point last,
 * and the loaded result goes back to the advice.
 */
package com.zaldevex.im.hyphenate.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ChatBClosure extends AroundClosure {
    public ChatBClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        return EMConversationAdapter.loadGroupMessages((EMConversationAdapter) objArr2[0], (String) objArr2[1], (String) objArr2[2], Conversions.intValue(objArr2[3]), (JoinPoint) objArr2[4]);
    }
}
