/*
 * On proceed, run ignores its args and replays the captured state, slot 0 the $9 instance, slot 1
 * the template tool and slot 2 the join point, into onItemLongClickAdvice, and always returns
 * null.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentTool;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure for an advised method taking a template tool.
 */
public class ChatActivity9ActionB extends AroundClosure {
    public ChatActivity9ActionB(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseChatUIActivity$9.onItemLongClickAdvice((BaseChatUIActivity$9)state[0], (ConversationTemplateUIContentTool)state[1], (JoinPoint)state[2]);
        return null;
    }
}
