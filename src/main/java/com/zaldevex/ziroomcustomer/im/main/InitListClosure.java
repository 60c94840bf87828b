/*
 * Resumes message dispatch under around advice. The slots hold the IMInit receiver, a raw List,
 * the Application, the resume checker and the join point, in that order.
 */
package com.zaldevex.ziroomcustomer.im.main;

import org.aspectj.runtime.internal.AroundClosure;

public
class InitListClosure extends AroundClosure {

	public InitListClosure(Object[] args) {
		super(args);
	}

	@Override
    public Object run(Object[] args){
		Object[] state = this.state;
		IMInit.dispatchMessages((IMInit)state[0], (java.util.List)state[1], (android.app.Application)state[2], (com.zaldevex.ziroomcustomer.im.ActivityResumeChecker)state[3], (org.aspectj.lang.JoinPoint)state[4]);
		return null;
	}
}
