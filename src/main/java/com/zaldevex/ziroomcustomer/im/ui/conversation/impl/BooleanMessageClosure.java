/*
 * Lets around advice resume tool click handling. run calls
 * DefaultChatEventListener.adviseToolExClick with the listener, tool and join point from state,
 * then boxes the boolean result so it can pass through the Object-typed advice chain.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentTool;

// Around-advice closure for the tool click handling of DefaultChatEventListener.
public class BooleanMessageClosure extends AroundClosure{

    public BooleanMessageClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return Conversions.booleanObject(DefaultChatEventListener.adviseToolExClick((DefaultChatEventListener)this.state[0]
                ,(ConversationTemplateUIContentTool) this.state[1]
                ,(JoinPoint) this.state[2]));
    }
}
