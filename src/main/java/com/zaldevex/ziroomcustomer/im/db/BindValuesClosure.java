/*
 * When the around advice proceeds, runs IMUserInfoEntityDao.readEntityIntoInternal with the DAO,
 * cursor, target entity, boxed int and join point held in state slots 0 to 4.
 */
package com.zaldevex.ziroomcustomer.im.db;

import android.database.Cursor;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BindValuesClosure extends AroundClosure {

	public BindValuesClosure(Object[] paramVarArgs) {
		super(paramVarArgs);
	}

	@Override
	public Object run(Object[] paramVarArgs) {
		IMUserInfoEntityDao dao = (IMUserInfoEntityDao) (state[0]);
		IMUserInfoEntityDao.readEntityIntoInternal(dao, (Cursor) state[1],
				(IMUserInfoEntity) state[2],
				Conversions.intValue(state[3]),
				(JoinPoint) (state[4]));
		return null;
	}

}
