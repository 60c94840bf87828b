/*
 * AspectJ around-closure that calls ConversationActivity.checkMessage with the activity, an
 * IMMessage and the JoinPoint from its state array.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;

public class ConversationCheckMessageAspect extends org.aspectj.runtime.internal.AroundClosure {

    public ConversationCheckMessageAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
    	Object[] state = this.state;
    	// Returns the boxed boolean, so the advice's proceed call sees a Boolean rather than a
    	// primitive.
    	return Conversions.booleanObject(ConversationActivity.checkMessage((ConversationActivity)state[0], (IMMessage)state[1], (JoinPoint)state[2]));
    }

}
