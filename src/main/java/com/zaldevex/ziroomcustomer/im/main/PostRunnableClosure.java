/*
 * Resumes postShowToastImpl under around advice, handing over the saved IMInit receiver, Runnable
 * and join point; run returns null.
 */
package com.zaldevex.ziroomcustomer.im.main;

import org.aspectj.runtime.internal.AroundClosure;

public
class PostRunnableClosure extends AroundClosure {

	public PostRunnableClosure(Object[] args) {
		super(args);
	}

	@Override
    public Object run(Object[] args){
		Object[] state = this.state;
		IMInit.postShowToastImpl((IMInit)state[0], (java.lang.Runnable)state[1], (org.aspectj.lang.JoinPoint)state[2]);
		return null;
	}
}
