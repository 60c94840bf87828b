package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentTool;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Proceeds to BaseChatUIActivity.checkBasicToolsAccessBody; the state holds its arguments in order, the join point last.
 */
public class BaseChatAccessCheckBasicToolsClosure extends AroundClosure {
    public BaseChatAccessCheckBasicToolsClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseChatUIActivity.checkBasicToolsAccessBody((BaseChatUIActivity) state[0], (ConversationTemplateUIContentTool) state[1], (JoinPoint) state[2]);
        return null;
    }
}
