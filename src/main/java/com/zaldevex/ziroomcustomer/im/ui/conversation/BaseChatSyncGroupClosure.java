package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.zaldevex.ziroomcustomer.im.message.GroupInfo;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Proceeds to BaseChatUIActivity.handleEmptySyncGroup; the state holds its arguments in order, the join point last.
 */
public class BaseChatSyncGroupClosure extends AroundClosure {
    public BaseChatSyncGroupClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseChatUIActivity.handleEmptySyncGroup((BaseChatUIActivity) state[0], (GroupInfo) state[1], (JoinPoint) state[2]);
        return null;
    }
}
