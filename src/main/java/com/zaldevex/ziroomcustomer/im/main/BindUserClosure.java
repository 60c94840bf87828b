/*
 * Resumes IMInit.getChatNewMsgImpl under around advice, unpacking the receiver, two strings and
 * the join point from the captured state; returns null.
 */
package com.zaldevex.ziroomcustomer.im.main;

import org.aspectj.runtime.internal.AroundClosure;

public
class BindUserClosure extends AroundClosure {

	public BindUserClosure(Object[] args) {
		super(args);
	}

	@Override
    public Object run(Object[] args){
		Object[] state = this.state;
		IMInit.getChatNewMsgImpl((IMInit)state[0], (java.lang.String)state[1], (java.lang.String)state[2], (org.aspectj.lang.JoinPoint)state[3]);
		return null;
	}
}
