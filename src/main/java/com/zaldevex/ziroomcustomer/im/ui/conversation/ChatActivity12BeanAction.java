/*
 * On proceed, run ignores its args and replays the captured state, slot 0 the callback instance,
 * slot 1 the ConversationTemplateUIContentTool and slot 2 the join point, into right1Advice, and
 * always returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentTool;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure for the advised right-button callback.
 */
public class ChatActivity12BeanAction extends AroundClosure {
    public ChatActivity12BeanAction(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseChatUIActivity.AnonymousClass12.right1Advice((BaseChatUIActivity.AnonymousClass12)state[0], (ConversationTemplateUIContentTool)state[1], (JoinPoint)state[2]);
        return null;
    }
}
