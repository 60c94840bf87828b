/*
 * Resumes sendLocalBroadcastAdvice under around advice, unpacking a Context, a String and the join
 * point after the IMInit receiver; returns null.
 */
package com.zaldevex.ziroomcustomer.im.main;

import org.aspectj.runtime.internal.AroundClosure;

public
class StartServiceClosure extends AroundClosure {

	public StartServiceClosure(Object[] args) {
		super(args);
	}

	@Override
    public Object run(Object[] args){
		Object[] state = this.state;
		IMInit.sendLocalBroadcastAdvice((IMInit)state[0], (android.content.Context)state[1], (java.lang.String)state[2], (org.aspectj.lang.JoinPoint)state[3]);
		return null;
	}
}
