/*
 * When the around advice proceeds, calls ContractInfoEntity.__setDaoSession_aroundBody6 with the
 * captured entity and DaoSession, and returns null because the body yields no value.
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContractInfoSetDaoSessionCall extends AroundClosure {
	public ContractInfoSetDaoSessionCall(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		ContractInfoEntity.__setDaoSession_aroundBody6((ContractInfoEntity)state[0], (DaoSession)state[1], (JoinPoint)state[2]);
		return null;
	}
}
