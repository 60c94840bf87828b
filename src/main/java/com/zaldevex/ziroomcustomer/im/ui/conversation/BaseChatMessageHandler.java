/*
 * Wraps a call to BaseChatUIActivity.showTitleView in an AspectJ around-closure; run unpacks the
 * activity, a ConversationTemplateUIContentTool and the JoinPoint from the three stored state
 * entries and forwards them.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentTool;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure: unpacks the captured state and invokes the original method body.
 */
public class BaseChatMessageHandler extends AroundClosure {

    public BaseChatMessageHandler(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseChatUIActivity activity = (BaseChatUIActivity) state[0];
        // The tool object sits at index 1 and the JoinPoint at index 2; placing any other type at
        // index 1 throws ClassCastException here.
        ConversationTemplateUIContentTool tool = (ConversationTemplateUIContentTool) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        BaseChatUIActivity.showTitleView(activity, tool, joinPoint);
        return null;
    }
}
