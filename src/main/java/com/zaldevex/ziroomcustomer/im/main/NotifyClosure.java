/*
 * Resumes status tracking under around advice. The int code is stored boxed in slot zero, and
 * Conversions.intValue unwraps it before the static call.
 */
package com.zaldevex.ziroomcustomer.im.main;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public
class NotifyClosure extends AroundClosure {

	public NotifyClosure(Object[] args) {
		super(args);
	}

	@Override
    public Object run(Object[] args){
		Object[] state = this.state;
		IMInit.trackIMStatusImpl(Conversions.intValue(state[0]), (java.lang.String)state[1], (org.aspectj.lang.JoinPoint)state[2]);
		return null;
	}
}
