/*
 * Runs the static IMUserInfoEntityDao.dropTableInternal on proceed, using the Database in slot 0,
 * a boxed boolean unwrapped by Conversions.booleanValue in slot 1 and the join point.
 */
package com.zaldevex.ziroomcustomer.im.db;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.greenrobot.greendao.database.Database;

public class DropTableClosure extends AroundClosure {

	public DropTableClosure(Object[] paramVarArgs) {
		super(paramVarArgs);
	}

	@Override
	public Object run(Object[] paramVarArgs) {

		Database db = (Database) (state[0]);
		IMUserInfoEntityDao.dropTableInternal(db, Conversions.booleanValue(state[1]),
				(JoinPoint) (state[2]));
		return null;
	}

}
