/*
 * Binds a ContractInfoEntity into a greenDAO DatabaseStatement by calling
 * ContractInfoEntityDao.bindDatabaseStatementBody when the around advice proceeds. The state slots
 * must follow the order DAO, statement, entity, join point to match the casts.
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.greenrobot.greendao.database.DatabaseStatement;

public class ContractInfoBindDatabaseStatementCall extends AroundClosure {
	public ContractInfoBindDatabaseStatementCall(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		ContractInfoEntityDao.bindDatabaseStatementBody((ContractInfoEntityDao)state[0], (DatabaseStatement)state[1], (ContractInfoEntity)state[2], (JoinPoint)state[3]);
		return null;
	}
}
