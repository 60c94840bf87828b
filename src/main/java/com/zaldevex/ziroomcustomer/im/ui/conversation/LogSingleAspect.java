/*
 * AspectJ around-closure that calls ConversationGroupModel.unregisterListener on the model and
 * JoinPoint held in its state.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;

public class LogSingleAspect extends org.aspectj.runtime.internal.AroundClosure {

    public LogSingleAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
    	Object[] state = this.state;
    	ConversationGroupModel.unregisterListener((ConversationGroupModel)state[0], (JoinPoint)state[1]);
    	// Yields null to whoever proceeds.
    	return null;
    }

}
