/*
 * Final closure of a group sync: run casts captured state to the presenter, GroupInfo and join
 * point and calls applySyncGroup, which passes the group to the activity's onSyncGroup; it returns
 * null.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.zaldevex.ziroomcustomer.im.message.GroupInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MeterListAroundClosure extends AroundClosure {
    public MeterListAroundClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ConversationGroupPresenter.applySyncGroup((ConversationGroupPresenter) state[0], (GroupInfo) state[1], (JoinPoint) state[2]);
        return null;
    }
}
