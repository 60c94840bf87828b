/*
 * Resumes showLogoutDialogAdvice under around advice with the saved IMInit receiver, Application
 * and join point; run's own argument array is ignored.
 */
package com.zaldevex.ziroomcustomer.im.main;

import org.aspectj.runtime.internal.AroundClosure;

public
class InitLogClosure extends AroundClosure {

	public InitLogClosure(Object[] args) {
		super(args);
	}

	@Override
    public Object run(Object[] args){
		Object[] state = this.state;
		IMInit.showLogoutDialogAdvice((IMInit)state[0], (android.app.Application)state[1], (org.aspectj.lang.JoinPoint)state[2]);
		return null;
	}
}
