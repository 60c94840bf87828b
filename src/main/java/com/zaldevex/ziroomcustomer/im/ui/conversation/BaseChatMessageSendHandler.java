/*
 * Wraps a call to BaseChatUIActivity.checkBasicToolsBody in an AspectJ around-closure; run
 * restores the activity, a ConversationTemplateUIContentTool and the JoinPoint from state and
 * makes the call with no result.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentTool;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure: unpacks the captured state and invokes the original method body.
 */
public class BaseChatMessageSendHandler extends AroundClosure {

    public BaseChatMessageSendHandler(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseChatUIActivity activity = (BaseChatUIActivity) state[0];
        // State must hold at least three entries in the order activity, tool, JoinPoint; a shorter
        // array throws ArrayIndexOutOfBoundsException.
        ConversationTemplateUIContentTool tool = (ConversationTemplateUIContentTool) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        BaseChatUIActivity.checkBasicToolsBody(activity, tool, joinPoint);
        return null;
    }
}
