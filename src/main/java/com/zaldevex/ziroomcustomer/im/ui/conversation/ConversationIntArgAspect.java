/*
 * AspectJ around-closure that calls ConversationActivity.applyIntArg with the activity, an int and
 * the JoinPoint from its state.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;

public class ConversationIntArgAspect extends org.aspectj.runtime.internal.AroundClosure {

    public ConversationIntArgAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
    	Object[] state = this.state;
    	// Conversions.intValue unboxes slot 1, and a null there becomes 0.
    	ConversationActivity.applyIntArg((ConversationActivity)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
    	return null;
    }

}
