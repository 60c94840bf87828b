/*
 * Lets around advice resume label click handling by calling
 * DefaultChatEventListener.adviseLabelExClick with the captured listener, tool, int and join
 * point.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentTool;

// Around-advice closure for the label click handling of DefaultChatEventListener.
public class BooleanMessagePositionClosure extends AroundClosure{
    public BooleanMessagePositionClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The int arrives boxed in state[2] and is unboxed here. The boolean result is boxed again
        // because run must return Object.
        return Conversions.booleanObject(DefaultChatEventListener.adviseLabelExClick((DefaultChatEventListener)this.state[0]
                ,(ConversationTemplateUIContentTool) this.state[1]
                ,Conversions.intValue(this.state[2])
                ,(JoinPoint) this.state[3]));
    }
}
