/*
 * Runs ContractInfoEntityDao.hasKeyBody for the captured DAO and entity when the around advice
 * proceeds.
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ContractInfoHasKeyCall extends AroundClosure {
	public ContractInfoHasKeyCall(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// run must return an Object, so the boolean result is boxed with
		// Conversions.booleanObject.
		return Conversions.booleanObject(ContractInfoEntityDao.hasKeyBody((ContractInfoEntityDao)state[0], (ContractInfoEntity)state[1], (JoinPoint)state[2]));
	}
}
