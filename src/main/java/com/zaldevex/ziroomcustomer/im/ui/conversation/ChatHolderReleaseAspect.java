/*
 * AspectJ around-closure that passes the state helper in slot 0 and the JoinPoint in slot 1 to
 * ConversationActivityStateHelper.onExit.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;

public class ChatHolderReleaseAspect extends org.aspectj.runtime.internal.AroundClosure {

    public ChatHolderReleaseAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
    	Object[] state = this.state;
    	ConversationActivity.ConversationActivityStateHelper.onExit((ConversationActivity.ConversationActivityStateHelper)state[0], (JoinPoint)state[1]);
    	// Returns null, so proceeding yields no value.
    	return null;
    }

}
