/*
 * AspectJ around-closure that runs ConversationActivity.checkBack on the activity and JoinPoint in
 * its state array.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;

public class ConversationBackCheckAspect extends org.aspectj.runtime.internal.AroundClosure {

    public ConversationBackCheckAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
    	Object[] state = this.state;
    	// The boolean result is boxed, because run must return an Object.
    	return Conversions.booleanObject(ConversationActivity.checkBack((ConversationActivity)state[0], (JoinPoint)state[1]));
    }

}
