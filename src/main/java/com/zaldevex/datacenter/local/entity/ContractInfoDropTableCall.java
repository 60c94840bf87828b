/*
 * Deferred ContractInfoEntityDao.dropTableBody call for the around advice; the state holds the
 * Database, the boxed boolean flag and the join point, and no DAO because the body is called
 * statically.
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.greenrobot.greendao.database.Database;

public class ContractInfoDropTableCall extends AroundClosure {
	public ContractInfoDropTableCall(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		ContractInfoEntityDao.dropTableBody((Database)state[0], Conversions.booleanValue(state[1]), (JoinPoint)state[2]);
		return null;
	}
}
