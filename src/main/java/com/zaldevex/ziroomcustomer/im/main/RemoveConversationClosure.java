/*
 * Defers MainHelperCallback.removeConversation behind around advice, storing the helper, a boxed
 * position, the conversation id and the join point.
 */
package com.zaldevex.ziroomcustomer.im.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RemoveConversationClosure extends AroundClosure {
    public RemoveConversationClosure(Object[] state) {
        super(state);
    }

    /**
     * The position travels as an Object in the state array, so Conversions.intValue unboxes it
     * back to the int that removeConversation takes.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MainHelperCallback this_ = (MainHelperCallback) state[0];
        int position = Conversions.intValue(state[1]);
        String conversationId = (String) state[2];
        JoinPoint thisJoinPoint_ = (JoinPoint) state[3];
        MainHelperCallback.removeConversation(this_, position, conversationId, thisJoinPoint_);
        return null;
    }
}
