/*
 * Runs IMUserInfoEntityDao.hasKeyInternal with DAO, entity and join point from state. The boolean
 * result is boxed with Conversions.booleanObject because run must return an Object.
 */
package com.zaldevex.ziroomcustomer.im.db;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HasKeyClosure extends AroundClosure {

	public HasKeyClosure(Object[] paramVarArgs) {
		super(paramVarArgs);
	}

	@Override
	public Object run(Object[] paramVarArgs) {
		IMUserInfoEntityDao dao = (IMUserInfoEntityDao) (state[0]);
		return Conversions.booleanObject(IMUserInfoEntityDao.hasKeyInternal(dao, (IMUserInfoEntity) state[1],
				(JoinPoint) (state[2])));
	}

}
