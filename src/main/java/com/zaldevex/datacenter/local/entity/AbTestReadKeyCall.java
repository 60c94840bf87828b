/*
 * Replays a stored AbTestEntityDao.readEntityBody call when the around advice proceeds, and
 * returns its result to the advice.
 */
package com.zaldevex.datacenter.local.entity;

import android.database.Cursor;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AbTestReadKeyCall extends AroundClosure {
	public AbTestReadKeyCall(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The int argument is stored boxed in the state array, so it is unboxed before the call.
		return AbTestEntityDao.readEntityBody((AbTestEntityDao)state[0], (Cursor)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
	}
}
