/*
 * AspectJ around-closure that calls ConversationGroupModel.adviseRequestToJoinDeclined with the
 * model, four Strings and the JoinPoint from six state slots.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;

public class LogFourStringAspect extends org.aspectj.runtime.internal.AroundClosure {

    public LogFourStringAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
    	Object[] state = this.state;
    	ConversationGroupModel.adviseRequestToJoinDeclined((ConversationGroupModel)state[0], (String)state[1], (String)state[2], (String)state[3], (String)state[4], (JoinPoint)state[5]);
    	// The Strings are passed in slot order 1 to 4.
    	return null;
    }

}
