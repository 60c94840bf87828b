/*
 * AspectJ around-closure that calls ConversationActivity.initData on the activity and JoinPoint
 * stored in its state.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;

public class ConversationInitAspect extends org.aspectj.runtime.internal.AroundClosure {

    public ConversationInitAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
    	Object[] state = this.state;
    	ConversationActivity.initData((ConversationActivity)state[0], (JoinPoint)state[1]);
    	// Yields null to whoever proceeds.
    	return null;
    }

}
