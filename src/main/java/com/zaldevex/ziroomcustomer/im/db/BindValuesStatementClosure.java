/*
 * Forwards an around-advice proceed to IMUserInfoEntityDao.bindValuesInternal, passing the DAO,
 * the greenDAO DatabaseStatement, the entity and the join point from state slots 0 to 3; returns
 * null.
 */
package com.zaldevex.ziroomcustomer.im.db;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.greenrobot.greendao.database.DatabaseStatement;

public class BindValuesStatementClosure extends AroundClosure {

	public BindValuesStatementClosure(Object[] paramVarArgs) {
		super(paramVarArgs);
	}

	@Override
	public Object run(Object[] paramVarArgs) {

		IMUserInfoEntityDao dao = (IMUserInfoEntityDao) (state[0]);
		IMUserInfoEntityDao.bindValuesInternal(dao, (DatabaseStatement) state[1],
				(IMUserInfoEntity) state[2],
				(JoinPoint) (state[3]));
		return null;
	}

}
