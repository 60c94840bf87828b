/*
 * Unpacks its state array as a BaseChatUIActivity$5, a ConversationTemplate and a join point, in
 * that order, and passes them to doMainThreadBody when advice proceeds through run, always
 * returning null.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplate;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatBeanClosure extends AroundClosure {
    public ChatBeanClosure(Object[] array) {
        super(array);
    }

    @Override
    public Object run(Object[] array) {
        Object[] state = this.state;
        BaseChatUIActivity$5.doMainThreadBody((BaseChatUIActivity$5) state[0], (ConversationTemplate) state[1], (JoinPoint) state[2]);
        return null;
    }
}
