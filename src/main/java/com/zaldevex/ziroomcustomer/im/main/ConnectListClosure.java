/*
 * Resumes IMInit.initCore under around advice from seven saved slots. Slot five is a raw List, so
 * its element types are not checked here.
 */
package com.zaldevex.ziroomcustomer.im.main;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public
class ConnectListClosure extends AroundClosure {

	public ConnectListClosure(Object[] args) {
		super(args);
	}

	@Override
    public Object run(Object[] args){
		Object[] state = this.state;
		IMInit.initCore((IMInit)state[0], (android.app.Application)state[1], Conversions.longValue(state[2]), (com.zaldevex.ziroomcustomer.im.ActivityResumeChecker)state[3], (java.lang.String)state[4], (java.util.List)state[5], (org.aspectj.lang.JoinPoint)state[6]);
		return null;
	}
}
