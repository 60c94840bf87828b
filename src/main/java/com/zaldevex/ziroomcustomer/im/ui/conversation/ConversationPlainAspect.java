/*
 * AspectJ around-closure that calls ConversationActivity.handlePlain on the activity and JoinPoint
 * held in its state.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;

public class ConversationPlainAspect extends org.aspectj.runtime.internal.AroundClosure {

    public ConversationPlainAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
    	Object[] state = this.state;
    	ConversationActivity.handlePlain((ConversationActivity)state[0], (JoinPoint)state[1]);
    	// Yields null to whoever proceeds.
    	return null;
    }

}
