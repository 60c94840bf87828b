/*
 * AspectJ around-closure that calls ConversationGroupModel.adviseAutoAcceptInvitation with the
 * model, three Strings and the JoinPoint held in its state.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;

public class LogFourStringDAspect extends org.aspectj.runtime.internal.AroundClosure {

    public LogFourStringDAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
    	Object[] state = this.state;
    	ConversationGroupModel.adviseAutoAcceptInvitation((ConversationGroupModel)state[0], (String)state[1], (String)state[2], (String)state[3], (JoinPoint)state[4]);
    	// Yields null to whoever proceeds.
    	return null;
    }

}
