/*
 * Deferred ContractInfoEntityDao.readEntityBody call; when the around advice proceeds, it passes
 * the captured DAO, cursor and unboxed int and returns the body's result to the advice.
 */
package com.zaldevex.datacenter.local.entity;

import android.database.Cursor;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ContractInfoReadEntityCall extends AroundClosure {
	public ContractInfoReadEntityCall(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return ContractInfoEntityDao.readEntityBody((ContractInfoEntityDao)state[0], (Cursor)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
	}
}
