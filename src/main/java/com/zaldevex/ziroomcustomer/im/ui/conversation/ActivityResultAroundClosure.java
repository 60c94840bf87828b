/*
 * Carries ConversationGroupPresenter.onSyncGroup into TraceAspect's around advice: run ignores its
 * args, unpacks the presenter, GroupInfo and join point from the state captured at construction,
 * calls postSyncGroup and returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.zaldevex.ziroomcustomer.im.message.GroupInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityResultAroundClosure extends AroundClosure {
    public ActivityResultAroundClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ConversationGroupPresenter.postSyncGroup((ConversationGroupPresenter) state[0], (GroupInfo) state[1], (JoinPoint) state[2]);
        return null;
    }
}
