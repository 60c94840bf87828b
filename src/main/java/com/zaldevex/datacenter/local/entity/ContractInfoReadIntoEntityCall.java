/*
 * Closure for ContractInfoEntityDao.readIntoEntityBody, which receives the cursor and an existing
 * ContractInfoEntity. It has five state slots (DAO, cursor, entity, boxed int, join point) and
 * returns null to the advice.
 */
package com.zaldevex.datacenter.local.entity;

import android.database.Cursor;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ContractInfoReadIntoEntityCall extends AroundClosure {
	public ContractInfoReadIntoEntityCall(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		ContractInfoEntityDao.readIntoEntityBody((ContractInfoEntityDao)state[0], (Cursor)state[1], (ContractInfoEntity)state[2], Conversions.intValue(state[3]), (JoinPoint)state[4]);
		return null;
	}
}
