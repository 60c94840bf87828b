/*
 * Forwards an around-advice proceed to IMUserInfoEntityDao.bindSqliteValuesInternal, passing the
 * DAO, the Android SQLiteStatement, the entity and the join point from state slots 0 to 3.
 */
package com.zaldevex.ziroomcustomer.im.db;

import android.database.sqlite.SQLiteStatement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BindValuesSqliteClosure extends AroundClosure {

	public BindValuesSqliteClosure(Object[] paramVarArgs) {
		super(paramVarArgs);
	}

	@Override
	public Object run(Object[] paramVarArgs) {

		IMUserInfoEntityDao dao = (IMUserInfoEntityDao) (state[0]);
		IMUserInfoEntityDao.bindSqliteValuesInternal(dao, (SQLiteStatement) state[1],
				(IMUserInfoEntity) state[2],
				(JoinPoint) (state[3]));
		return null;
	}

}
