package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplate;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Proceeds to BaseChatUIActivity.initChatUIAccessBody; the state holds its arguments in order, the join point last.
 */
public class BaseChatAccessInitChatUIClosure extends AroundClosure {
    public BaseChatAccessInitChatUIClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseChatUIActivity.initChatUIAccessBody((BaseChatUIActivity) state[0], (ConversationTemplate) state[1], (JoinPoint) state[2]);
        return null;
    }
}
