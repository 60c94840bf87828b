/*
 * AspectJ around-closure that calls ConversationGroupModel.adviseGroupDestroyed with the model,
 * two Strings and the JoinPoint from its state.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;

public class LogTwoStringBAspect extends org.aspectj.runtime.internal.AroundClosure {

    public LogTwoStringBAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
    	Object[] state = this.state;
    	ConversationGroupModel.adviseGroupDestroyed((ConversationGroupModel)state[0], (String)state[1], (String)state[2], (JoinPoint)state[3]);
    	// Yields null to whoever proceeds.
    	return null;
    }

}
