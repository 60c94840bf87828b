/*
 * AspectJ around-closure that calls ConversationActivity.fetch on the activity and JoinPoint in
 * its state.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;

public class ConversationFetchAspect extends org.aspectj.runtime.internal.AroundClosure {

    public ConversationFetchAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
    	Object[] state = this.state;
    	// The fetched value is returned unchanged.
    	return ConversationActivity.fetch((ConversationActivity)state[0], (JoinPoint)state[1]);
    }

}
