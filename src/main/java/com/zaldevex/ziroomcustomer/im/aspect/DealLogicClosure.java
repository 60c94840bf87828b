/*
 * Holds the server, the message and the join point so around advice can proceed into
 * adviceMarkMessageAsRead. run discards any result and returns null.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import org.aspectj.runtime.internal.AroundClosure;

public
class DealLogicClosure extends AroundClosure {

	public DealLogicClosure(Object[] args) {
		super(args);
	}

	@Override
    public Object run(Object[] args){
		Object[] state = this.state;
		IMConversationServer.adviceMarkMessageAsRead((IMConversationServer)state[0], (com.zaldevex.ziroomcustomer.im.message.IMMessage)state[1], (org.aspectj.lang.JoinPoint)state[2]);
		return null;
	}
}
