/*
 * Proceeds into IMUserInfoEntityDao.updateKeyAfterInsertInternal with the DAO, the entity and a
 * boxed long unwrapped by Conversions.longValue, returning the result as an Object.
 */
package com.zaldevex.ziroomcustomer.im.db;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class UpdateKeyAfterInsertClosure extends AroundClosure {

	public UpdateKeyAfterInsertClosure(Object[] paramVarArgs) {
		super(paramVarArgs);
	}

	@Override
	public Object run(Object[] paramVarArgs) {
		IMUserInfoEntityDao dao = (IMUserInfoEntityDao) (state[0]);
		return IMUserInfoEntityDao.updateKeyAfterInsertInternal(dao, (IMUserInfoEntity) state[1],
				Conversions.longValue(state[2]),
				(JoinPoint) (state[3]));
	}

}
