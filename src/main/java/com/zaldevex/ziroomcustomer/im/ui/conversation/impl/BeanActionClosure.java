/*
 * Holds a listener, emoticon content and join point as around-advice state. When run, it passes
 * them in that slot order to DefaultChatEventListener.adviseEmoticonClick and always hands null
 * back to the advice.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentEmoticon;

public class BeanActionClosure extends AroundClosure {
    public BeanActionClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DefaultChatEventListener.adviseEmoticonClick((DefaultChatEventListener) state[0], (ConversationTemplateUIContentEmoticon) state[1], (JoinPoint) state[2]);
        return null;
    }
}
