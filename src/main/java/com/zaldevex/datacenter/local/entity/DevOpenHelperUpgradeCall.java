/*
 * Closure passed to the trace advice by DevOpenHelper.onUpgrade. Proceeding runs upgradeSchema
 * with the helper, the database and the two unboxed version numbers, which drops and recreates
 * every table, and then returns null.
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.greenrobot.greendao.database.Database;

public class DevOpenHelperUpgradeCall extends AroundClosure {
	public DevOpenHelperUpgradeCall(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		DaoMaster.DevOpenHelper.upgradeSchema((DaoMaster.DevOpenHelper)state[0], (Database)state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]), (JoinPoint)state[4]);
		return null;
	}
}
