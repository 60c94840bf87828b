/*
 * Lets around advice run EMClientImpl.unbindChatBody with the EMClientImpl at state[0] and the
 * join point at state[1]. It returns null in place of any result.
 */
package com.zaldevex.im.hyphenate.message;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class VoidAspectClosure extends AroundClosure {
    public VoidAspectClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        EMClientImpl.unbindChatBody((EMClientImpl) state[0], (JoinPoint) state[1]);
        return null;
    }
}
