/*
 * AspectJ around-closure that calls ConversationGroupModel.fetchGroupFromServer on the model and
 * JoinPoint held in its state.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;

public class LogCAspect extends org.aspectj.runtime.internal.AroundClosure {

    public LogCAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
    	Object[] state = this.state;
    	ConversationGroupModel.fetchGroupFromServer((ConversationGroupModel)state[0], (JoinPoint)state[1]);
    	// Yields null to whoever proceeds.
    	return null;
    }

}
