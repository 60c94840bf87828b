package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentTool;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Proceeds to BaseChatUIActivity.checkBasicLabelEventBody; the state holds its arguments in order, the join point last.
 */
public class BaseChatCheckBasicLabelEventClosure extends AroundClosure {
    public BaseChatCheckBasicLabelEventClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseChatUIActivity.checkBasicLabelEventBody((BaseChatUIActivity) state[0], (ConversationTemplateUIContentTool) state[1], (JoinPoint) state[2]);
        return null;
    }
}
