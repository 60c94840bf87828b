/*
 * Deferred ContractInfoEntityDao.readKeyBody call for the around advice, reading from the captured
 * cursor with the unboxed int; whatever the body returns goes back through the advice.
 */
package com.zaldevex.datacenter.local.entity;

import android.database.Cursor;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ContractInfoReadKeyCall extends AroundClosure {
	public ContractInfoReadKeyCall(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return ContractInfoEntityDao.readKeyBody((ContractInfoEntityDao)state[0], (Cursor)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
	}
}
