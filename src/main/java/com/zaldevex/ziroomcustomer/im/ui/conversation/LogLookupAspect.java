/*
 * AspectJ around-closure that calls ConversationGroupModel.setGroup with the model, a GroupInfo
 * and the JoinPoint from its state.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.zaldevex.ziroomcustomer.im.message.GroupInfo;

import org.aspectj.lang.JoinPoint;

public class LogLookupAspect extends org.aspectj.runtime.internal.AroundClosure {

    public LogLookupAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
    	Object[] state = this.state;
    	// Whatever setGroup returns is handed back to the caller.
    	return ConversationGroupModel.setGroup((ConversationGroupModel)state[0], (GroupInfo)state[1], (JoinPoint)state[2]);
    }

}
