/*
 * AspectJ around-closure that calls ConversationActivity.checkState on the activity and JoinPoint
 * stored in its state.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;

public class ConversationStateCheckAspect extends org.aspectj.runtime.internal.AroundClosure {

    public ConversationStateCheckAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
    	Object[] state = this.state;
    	// Boxes the boolean answer so it fits run's Object return type.
    	return Conversions.booleanObject(ConversationActivity.checkState((ConversationActivity)state[0], (JoinPoint)state[1]));
    }

}
