/*
 * Closure from DaoMaster.dropAllTables; when the around advice proceeds, it runs
 * DaoMaster.dropTables with the captured Database and the unboxed ifExists flag, and returns null
 * because nothing is produced.
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.greenrobot.greendao.database.Database;

public class DropAllTablesCall extends AroundClosure {
	public DropAllTablesCall(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		DaoMaster.dropTables((Database)state[0], Conversions.booleanValue(state[1]), (JoinPoint)state[2]);
		return null;
	}
}
