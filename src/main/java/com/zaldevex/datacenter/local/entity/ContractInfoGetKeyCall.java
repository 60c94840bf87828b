/*
 * Returns the result of ContractInfoEntityDao.getKeyBody for the captured DAO and entity when the
 * around advice proceeds, so the advice sees the key as an Object.
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContractInfoGetKeyCall extends AroundClosure {
	public ContractInfoGetKeyCall(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return ContractInfoEntityDao.getKeyBody((ContractInfoEntityDao)state[0], (ContractInfoEntity)state[1], (JoinPoint)state[2]);
	}
}
