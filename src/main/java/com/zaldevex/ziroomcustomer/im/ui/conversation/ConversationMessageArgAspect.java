/*
 * AspectJ around-closure that calls ConversationActivity.handleMessageArg with the activity, an
 * IMMessage and the JoinPoint taken from its state array.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;

public class ConversationMessageArgAspect extends org.aspectj.runtime.internal.AroundClosure {

    public ConversationMessageArgAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
    	Object[] state = this.state;
    	// Yields null, so proceeding returns nothing.
    	ConversationActivity.handleMessageArg((ConversationActivity)state[0], (IMMessage)state[1], (JoinPoint)state[2]);
    	return null;
    }

}
