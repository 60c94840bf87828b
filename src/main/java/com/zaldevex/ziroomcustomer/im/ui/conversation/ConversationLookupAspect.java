/*
 * AspectJ around-closure that calls ConversationActivity.lookup on the activity and JoinPoint held
 * in its state.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;

public class ConversationLookupAspect extends org.aspectj.runtime.internal.AroundClosure {

    public ConversationLookupAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
    	Object[] state = this.state;
    	// Passes the lookup result straight back.
    	return ConversationActivity.lookup((ConversationActivity)state[0], (JoinPoint)state[1]);
    }

}
