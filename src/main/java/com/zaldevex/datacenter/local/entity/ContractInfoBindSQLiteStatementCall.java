/*
 * Calls ContractInfoEntityDao.bindSQLiteStatementBody with an Android SQLiteStatement when the
 * around advice proceeds. The state order DAO, statement, entity, join point must match the casts
 * in run.
 */
package com.zaldevex.datacenter.local.entity;

import android.database.sqlite.SQLiteStatement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContractInfoBindSQLiteStatementCall extends AroundClosure {
	public ContractInfoBindSQLiteStatementCall(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		ContractInfoEntityDao.bindSQLiteStatementBody((ContractInfoEntityDao)state[0], (SQLiteStatement)state[1], (ContractInfoEntity)state[2], (JoinPoint)state[3]);
		return null;
	}
}
