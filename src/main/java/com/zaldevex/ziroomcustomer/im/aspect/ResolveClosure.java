/*
 * Resumes a conversation-extension lookup through around advice, passing the saved conversation
 * and join point and returning the lookup's result to the advice.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import org.aspectj.runtime.internal.AroundClosure;

public
class ResolveClosure extends AroundClosure {

	public ResolveClosure(Object[] args) {
		super(args);
	}

	@Override
    public Object run(Object[] args){
		Object[] state = this.state;
		return IMConversationServer.adviceGetConversationExt((com.zaldevex.ziroomcustomer.im.message.Conversation2)state[0], (org.aspectj.lang.JoinPoint)state[1]);
	}
}
