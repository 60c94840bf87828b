/*
 * First closure of a member-count change: run unboxes the count held as an Integer in state[1] and
 * calls postMemberCount, which queues the UI-thread update and returns before that update runs.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NotifyAdapterAroundClosure extends AroundClosure {
    public NotifyAdapterAroundClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ConversationGroupPresenter.postMemberCount((ConversationGroupPresenter) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
