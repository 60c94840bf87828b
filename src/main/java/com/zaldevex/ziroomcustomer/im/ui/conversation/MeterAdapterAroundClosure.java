/*
 * Final closure of a member-count change: run unboxes state[1] with Conversions.intValue, so a
 * boxed 5 becomes int 5, then calls applyMemberCount with the presenter and join point and returns
 * null.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MeterAdapterAroundClosure extends AroundClosure {
    public MeterAdapterAroundClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ConversationGroupPresenter.applyMemberCount((ConversationGroupPresenter) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
