/*
 * Runs ContractInfoEntityDao.attachBody for the captured DAO and entity once the around advice
 * proceeds, and hands null back because the body produces no value.
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContractInfoAttachCall extends AroundClosure {
	public ContractInfoAttachCall(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		ContractInfoEntityDao.attachBody((ContractInfoEntityDao)state[0], (ContractInfoEntity)state[1], (JoinPoint)state[2]);
		return null;
	}
}
