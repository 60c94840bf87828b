/*
 * Resumes getMsgShowContentAdvice for one message under around advice and returns its result, so
 * the advice can inspect or replace it.
 */
package com.zaldevex.ziroomcustomer.im.main;

import org.aspectj.runtime.internal.AroundClosure;

public
class IsDealableClosure extends AroundClosure {

	public IsDealableClosure(Object[] args) {
		super(args);
	}

	@Override
    public Object run(Object[] args){
		Object[] state = this.state;
		return IMInit.getMsgShowContentAdvice((IMInit)state[0], (com.zaldevex.ziroomcustomer.im.message.IMMessage)state[1], (org.aspectj.lang.JoinPoint)state[2]);
	}
}
