/*
 * Runs ContractInfoEntity.delete_aroundBody0 on the captured entity when the around advice
 * proceeds, and returns null to the advice.
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContractInfoDeleteCall extends AroundClosure {
	public ContractInfoDeleteCall(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		ContractInfoEntity.delete_aroundBody0((ContractInfoEntity)state[0], (JoinPoint)state[1]);
		return null;
	}
}
