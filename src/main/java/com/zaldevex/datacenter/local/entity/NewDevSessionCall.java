/*
 * Closure from DaoMaster.newDevSession; proceeding opens the named database through openDevSession
 * and returns the new DaoSession to the advice.
 */
package com.zaldevex.datacenter.local.entity;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewDevSessionCall extends AroundClosure {
	public NewDevSessionCall(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return DaoMaster.openDevSession((Context)state[0], (String)state[1], (JoinPoint)state[2]);
	}
}
