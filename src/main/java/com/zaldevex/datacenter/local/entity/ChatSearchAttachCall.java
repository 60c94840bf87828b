/*
 * Lets the around advice run ChatSearchEntityDao.attachBody with the DAO, entity and join point
 * held in the state array.
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatSearchAttachCall extends AroundClosure {
	public ChatSearchAttachCall(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		ChatSearchEntityDao.attachBody((ChatSearchEntityDao)state[0], (ChatSearchEntity)state[1], (JoinPoint)state[2]);
		// attachBody produces no value, so the advice receives null.
		return null;
	}
}
