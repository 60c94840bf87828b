/*
 * Closure from DaoMaster.newSession(); proceeding returns a Session-scoped DaoSession that
 * newSessionInternal builds from the captured DaoMaster.
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewSessionCall extends AroundClosure {
	public NewSessionCall(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return DaoMaster.newSessionInternal((DaoMaster)state[0], (JoinPoint)state[1]);
	}
}
