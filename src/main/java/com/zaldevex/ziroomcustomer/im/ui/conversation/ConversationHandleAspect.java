/*
 * AspectJ around-closure that calls ConversationActivity.handle on the activity and JoinPoint
 * stored in its state.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;

public class ConversationHandleAspect extends org.aspectj.runtime.internal.AroundClosure {

    public ConversationHandleAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
    	Object[] state = this.state;
    	ConversationActivity.handle((ConversationActivity)state[0], (JoinPoint)state[1]);
    	// Yields null to whoever proceeds.
    	return null;
    }

}
