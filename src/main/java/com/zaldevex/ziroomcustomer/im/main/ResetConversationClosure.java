/*
 * Defers MainHelperCallback.resetConversation behind around advice; with no arguments to carry,
 * the state holds just the helper and the join point.
 */
package com.zaldevex.ziroomcustomer.im.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ResetConversationClosure extends AroundClosure {
    public ResetConversationClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MainHelperCallback this_ = (MainHelperCallback) state[0];
        JoinPoint thisJoinPoint_ = (JoinPoint) state[1];
        MainHelperCallback.resetConversation(this_, thisJoinPoint_);
        return null;
    }
}
