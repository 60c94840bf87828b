/*
 * Resumes onLoginAccountImpl under around advice with the saved IMInit receiver, one String and
 * the join point; the advice receives null back.
 */
package com.zaldevex.ziroomcustomer.im.main;

import org.aspectj.runtime.internal.AroundClosure;

public
class SwitchUserClosure extends AroundClosure {

	public SwitchUserClosure(Object[] args) {
		super(args);
	}

	@Override
    public Object run(Object[] args){
		Object[] state = this.state;
		IMInit.onLoginAccountImpl((IMInit)state[0], (java.lang.String)state[1], (org.aspectj.lang.JoinPoint)state[2]);
		return null;
	}
}
