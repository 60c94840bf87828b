/*
 * Wraps a call to BaseChatUIActivity.applyChatTemplate in an AspectJ around-closure; run takes the
 * activity, a ConversationTemplate and the JoinPoint from the three stored state entries and
 * forwards them in that order.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplate;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure: unpacks the captured state and invokes the original method body.
 */
public class BaseChatItemHandler extends AroundClosure {

    public BaseChatItemHandler(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseChatUIActivity activity = (BaseChatUIActivity) state[0];
        // The template must be at index 1, between the activity and the JoinPoint, or the casts
        // fail.
        ConversationTemplate template = (ConversationTemplate) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        BaseChatUIActivity.applyChatTemplate(activity, template, joinPoint);
        return null;
    }
}
