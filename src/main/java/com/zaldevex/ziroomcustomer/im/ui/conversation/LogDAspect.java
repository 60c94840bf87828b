/*
 * AspectJ around-closure that calls ConversationGroupModel.getGroup on the model and JoinPoint in
 * its state.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;

public class LogDAspect extends org.aspectj.runtime.internal.AroundClosure {

    public LogDAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
    	Object[] state = this.state;
    	// Returns the group value unchanged.
    	return ConversationGroupModel.getGroup((ConversationGroupModel)state[0], (JoinPoint)state[1]);
    }

}
