/*
 * Resumes dismissAVDialogImpl under around advice; state holds only the IMInit receiver and the
 * join point.
 */
package com.zaldevex.ziroomcustomer.im.main;

import org.aspectj.runtime.internal.AroundClosure;

public
class ReleaseClosure extends AroundClosure {

	public ReleaseClosure(Object[] args) {
		super(args);
	}

	@Override
    public Object run(Object[] args){
		Object[] state = this.state;
		IMInit.dismissAVDialogImpl((IMInit)state[0], (org.aspectj.lang.JoinPoint)state[1]);
		return null;
	}
}
