/*
 * Deferred ContractInfoEntityDao.createTableBody call for the around advice; the body is called
 * statically, so state[0] is the Database rather than a DAO.
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.greenrobot.greendao.database.Database;

public class ContractInfoCreateTableCall extends AroundClosure {
	public ContractInfoCreateTableCall(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The flag is stored boxed and unboxed here, and null goes back because creating the table
		// yields no value.
		ContractInfoEntityDao.createTableBody((Database)state[0], Conversions.booleanValue(state[1]), (JoinPoint)state[2]);
		return null;
	}
}
