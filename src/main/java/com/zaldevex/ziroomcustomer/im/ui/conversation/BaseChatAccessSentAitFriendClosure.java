package com.zaldevex.ziroomcustomer.im.ui.conversation;

import java.util.List;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Proceeds to BaseChatUIActivity.sentAitFriendAccessBody; the state holds its arguments in order, the join point last.
 */
public class BaseChatAccessSentAitFriendClosure extends AroundClosure {
    public BaseChatAccessSentAitFriendClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseChatUIActivity.sentAitFriendAccessBody((BaseChatUIActivity) state[0], (List) state[1], (JoinPoint) state[2]);
        return null;
    }
}
