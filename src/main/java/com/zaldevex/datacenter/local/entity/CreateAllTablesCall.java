/*
 * Closure that DaoMaster.createAllTables passes to the trace advice. Proceeding runs
 * DaoMaster.createTables with the captured Database and the unboxed ifNotExists flag, so tables
 * are created only if the advice proceeds.
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.greenrobot.greendao.database.Database;

public class CreateAllTablesCall extends AroundClosure {
	public CreateAllTablesCall(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		DaoMaster.createTables((Database)state[0], Conversions.booleanValue(state[1]), (JoinPoint)state[2]);
		return null;
	}
}
