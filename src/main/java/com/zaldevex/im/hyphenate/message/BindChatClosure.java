/*
 * Carries the client and chat username that bindChat stored, and runs the real chat-binding body
 * with them when the trace aspect proceeds.
 */
package com.zaldevex.im.hyphenate.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BindChatClosure extends AroundClosure {

    public BindChatClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        EMClientImpl.bindChatBody((EMClientImpl) objArr2[0], (String) objArr2[1],(JoinPoint) objArr2[2]);
        return null;
    }
}
