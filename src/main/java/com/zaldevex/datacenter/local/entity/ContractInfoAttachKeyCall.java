/*
 * Deferred ContractInfoEntityDao.attachKeyBody call for the around advice; run returns whatever
 * that body returns for the captured DAO, entity and key.
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ContractInfoAttachKeyCall extends AroundClosure {
	public ContractInfoAttachKeyCall(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The long key is stored boxed at state[2] and is unboxed with Conversions.longValue.
		return ContractInfoEntityDao.attachKeyBody((ContractInfoEntityDao)state[0], (ContractInfoEntity)state[1], Conversions.longValue(state[2]), (JoinPoint)state[3]);
	}
}
