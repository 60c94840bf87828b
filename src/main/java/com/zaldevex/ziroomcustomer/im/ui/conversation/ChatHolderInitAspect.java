/*
 * AspectJ around-closure that passes the state helper in slot 0 and the JoinPoint in slot 1 to
 * ConversationActivityStateHelper.onEnter.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;

public class ChatHolderInitAspect extends org.aspectj.runtime.internal.AroundClosure {

    public ChatHolderInitAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
    	Object[] state = this.state;
    	ConversationActivity.ConversationActivityStateHelper.onEnter((ConversationActivity.ConversationActivityStateHelper)state[0], (JoinPoint)state[1]);
    	// Returns null, so proceeding yields no value.
    	return null;
    }

}
