/*
 * AspectJ around-closure that calls ConversationActivity.checkFlag with the activity, a boolean
 * and the JoinPoint taken from its state.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;

public class ConversationBoolArgAspect extends org.aspectj.runtime.internal.AroundClosure {

    public ConversationBoolArgAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
    	Object[] state = this.state;
    	// Slot 1 is unboxed on the way in, and the boolean result is boxed on the way out.
    	return Conversions.booleanObject(ConversationActivity.checkFlag((ConversationActivity)state[0], Conversions.booleanValue(state[1]), (JoinPoint)state[2]));
    }

}
