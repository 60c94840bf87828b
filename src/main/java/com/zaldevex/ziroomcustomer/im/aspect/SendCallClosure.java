/*
 * Resumes a fetch of all conversation messages through around advice. The state array must hold
 * seven slots in a fixed order: server, three strings, a conversation filter, a boxed boolean,
 * then the join point.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public
class SendCallClosure extends AroundClosure {

	public SendCallClosure(Object[] args) {
		super(args);
	}

	@Override
    public Object run(Object[] args){
		Object[] state = this.state;
		return IMConversationServer.adviceGetConversationAllMsg((IMConversationServer)state[0], (java.lang.String)state[1], (java.lang.String)state[2], (java.lang.String)state[3], (com.zaldevex.ziroomcustomer.im.message.Conversation2.ConversationFilter)state[4], Conversions.booleanValue(state[5]), (org.aspectj.lang.JoinPoint)state[6]);
	}
}
