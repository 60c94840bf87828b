/*
 * Resumes an insert through around advice. State holds the message, a boxed boolean that
 * Conversions unwraps, and the join point; no server instance sits in slot zero.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public
class MediaChatClosure extends AroundClosure {

	public MediaChatClosure(Object[] args) {
		super(args);
	}

	@Override
    public Object run(Object[] args){
		Object[] state = this.state;
		IMConversationServer.adviceInsert((IMMessage)state[0], Conversions.booleanValue(state[1]), (org.aspectj.lang.JoinPoint)state[2]);
		return null;
	}
}
