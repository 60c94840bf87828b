/*
 * Returns what IMUserInfoEntityDao.getKeyInternal yields for the entity in state slot 1, using the
 * DAO in slot 0 and join point in slot 2.
 */
package com.zaldevex.ziroomcustomer.im.db;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetKeyClosure extends AroundClosure {

	public GetKeyClosure(Object[] paramVarArgs) {
		super(paramVarArgs);
	}

	@Override
	public Object run(Object[] paramVarArgs) {
		IMUserInfoEntityDao dao = (IMUserInfoEntityDao) (state[0]);
		return IMUserInfoEntityDao.getKeyInternal(dao, (IMUserInfoEntity) state[1],
				(JoinPoint) (state[2]));
	}

}
