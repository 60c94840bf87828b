/*
 * Lets the around advice run EMConversationAdapter.loadMoreMsgs. The captured state holds the
 * adapter, two strings, a boxed int and a boxed boolean, which Conversions unboxes, then the join
 * point in slot 5, and the result is returned to the advice.
 */
package com.zaldevex.im.hyphenate.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ChatFlagClosure extends AroundClosure {
    public ChatFlagClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        return EMConversationAdapter.loadMoreMsgs((EMConversationAdapter) objArr2[0], (String) objArr2[1], (String) objArr2[2], Conversions.intValue(objArr2[3]), Conversions.booleanValue(objArr2[4]), (JoinPoint) objArr2[5]);
    }
}
