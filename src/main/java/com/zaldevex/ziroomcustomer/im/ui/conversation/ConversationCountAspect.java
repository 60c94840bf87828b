/*
 * AspectJ around-closure that calls ConversationActivity.countMessages on the activity and
 * JoinPoint from its state.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;

public class ConversationCountAspect extends org.aspectj.runtime.internal.AroundClosure {

    public ConversationCountAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
    	Object[] state = this.state;
    	// Conversions.intObject boxes the int count into an Integer for the Object return.
    	return Conversions.intObject(ConversationActivity.countMessages((ConversationActivity)state[0], (JoinPoint)state[1]));
    }

}
