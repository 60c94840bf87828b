/*
 * Defers BaseChatUIActivity$7.onEmojiClickBody until around advice proceeds, unpacking the
 * listener, the emoticon and the join point from the closure state.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentEmoticon;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatClickListenerInvoker extends AroundClosure {
    public ChatClickListenerInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        BaseChatUIActivity$7.onEmojiClickBody((BaseChatUIActivity$7) this.state[0], (ConversationTemplateUIContentEmoticon) this.state[1], (JoinPoint) this.state[2]);
        // The target is void, so run yields null.
        return null;
    }
}
