/*
 * AspectJ around-closure that calls ConversationActivity.query on the activity and JoinPoint held
 * in its state.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;

public class ConversationQueryAspect extends org.aspectj.runtime.internal.AroundClosure {

    public ConversationQueryAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
    	Object[] state = this.state;
    	// The query result is returned as is.
    	return ConversationActivity.query((ConversationActivity)state[0], (JoinPoint)state[1]);
    }

}
