/*
 * Resumes a session-conversation update for one message under around advice. The call is static,
 * so state holds only the message and the join point.
 */
package com.zaldevex.ziroomcustomer.im.main;

import org.aspectj.runtime.internal.AroundClosure;

public
class DealMessageClosure extends AroundClosure {

	public DealMessageClosure(Object[] args) {
		super(args);
	}

	@Override
    public Object run(Object[] args){
		Object[] state = this.state;
		IMInit.updateSessionConversationImpl((com.zaldevex.ziroomcustomer.im.message.IMMessage)state[0], (org.aspectj.lang.JoinPoint)state[1]);
		return null;
	}
}
