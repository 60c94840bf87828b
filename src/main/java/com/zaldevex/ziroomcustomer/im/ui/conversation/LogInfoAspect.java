/*
 * AspectJ around-closure that calls ConversationGroupModel.registerListener on the model and
 * JoinPoint held in its state.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;

public class LogInfoAspect extends org.aspectj.runtime.internal.AroundClosure {

    public LogInfoAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
    	Object[] state = this.state;
    	ConversationGroupModel.registerListener((ConversationGroupModel)state[0], (JoinPoint)state[1]);
    	// Yields null to whoever proceeds.
    	return null;
    }

}
