/*
 * Resumes event-listener registration through around advice. run unpacks the IMInit receiver,
 * listener proxy, Application, resume checker and join point from five state slots and returns
 * null.
 */
package com.zaldevex.ziroomcustomer.im.main;

import org.aspectj.runtime.internal.AroundClosure;

public
class BindListenerClosure extends AroundClosure {

	public BindListenerClosure(Object[] args) {
		super(args);
	}

	@Override
    public Object run(Object[] args){
		Object[] state = this.state;
		IMInit.registerEventListenerImpl((IMInit)state[0], (com.zaldevex.ziroomcustomer.im.aspect.IMListenerServerProxy)state[1], (android.app.Application)state[2], (com.zaldevex.ziroomcustomer.im.ActivityResumeChecker)state[3], (org.aspectj.lang.JoinPoint)state[4]);
		return null;
	}
}
