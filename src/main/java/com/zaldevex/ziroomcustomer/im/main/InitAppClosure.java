/*
 * Resumes IMInit.logImpl under around advice, passing the saved receiver, Application and join
 * point, and hands null back to the advice.
 */
package com.zaldevex.ziroomcustomer.im.main;

import org.aspectj.runtime.internal.AroundClosure;

public
class InitAppClosure extends AroundClosure {

	public InitAppClosure(Object[] args) {
		super(args);
	}

	@Override
    public Object run(Object[] args){
		Object[] state = this.state;
		IMInit.logImpl((IMInit)state[0], (android.app.Application)state[1], (org.aspectj.lang.JoinPoint)state[2]);
		return null;
	}
}
