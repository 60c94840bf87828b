/*
 * Calls the static IMUserInfoEntityDao.createTableInternal when the around advice proceeds. State
 * holds the Database, a boolean boxed as Boolean and unwrapped by Conversions.booleanValue, and
 * the join point.
 */
package com.zaldevex.ziroomcustomer.im.db;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.greenrobot.greendao.database.Database;

public class CreateTableClosure extends AroundClosure {

	public CreateTableClosure(Object[] paramVarArgs) {
		super(paramVarArgs);
	}

	@Override
	public Object run(Object[] paramVarArgs) {
		Database db = (Database) (state[0]);
		IMUserInfoEntityDao.createTableInternal(db, Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
		return null;
	}

}
