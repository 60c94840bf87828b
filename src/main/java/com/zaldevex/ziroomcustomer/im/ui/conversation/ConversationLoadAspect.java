/*
 * AspectJ around-closure that calls ConversationActivity.loadData on the activity and JoinPoint
 * stored in its state.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;

public class ConversationLoadAspect extends org.aspectj.runtime.internal.AroundClosure {

    public ConversationLoadAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
    	Object[] state = this.state;
    	ConversationActivity.loadData((ConversationActivity)state[0], (JoinPoint)state[1]);
    	// Yields null to whoever proceeds.
    	return null;
    }

}
