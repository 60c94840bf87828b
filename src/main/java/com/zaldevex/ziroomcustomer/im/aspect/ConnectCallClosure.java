/*
 * Lets around advice resume a load-more-from-database call: run ignores its argument, unpacks the
 * saved state array, and converts the boxed int and boolean slots back to primitives.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public
class ConnectCallClosure extends AroundClosure {

	public ConnectCallClosure(Object[] args) {
		super(args);
	}

	@Override
    public Object run(Object[] args){
		Object[] state = this.state;
		return IMConversationServer.adviceLoadMoreMsgFromDB((IMConversationServer)state[0], (java.lang.String)state[1], (java.lang.String)state[2], Conversions.intValue(state[3]), Conversions.booleanValue(state[4]), (org.aspectj.lang.JoinPoint)state[5]);
	}
}
