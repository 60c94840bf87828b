/*
 * Defers ConversationListHelper.removeList behind TraceAspect, with the helper, the conversation
 * list and the join point packed in that order.
 */
package com.zaldevex.ziroomcustomer.im.main;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RemoveListClosure extends AroundClosure {
    public RemoveListClosure(Object[] state) {
        super(state);
    }

    /**
     * The args array is unused and null is returned; callers see only the effect of removeList.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ConversationListHelper this_ = (ConversationListHelper) state[0];
        List conversationsList = (List) state[1];
        JoinPoint thisJoinPoint_ = (JoinPoint) state[2];
        ConversationListHelper.removeList(this_, conversationsList, thisJoinPoint_);
        return null;
    }
}
