/*
 * Bridges TraceAspect's around advice to IMUserInfoEntityDao.attachEntityInternal. It passes the
 * DAO, the entity and the join point taken from state slots 0 to 2, and always returns null.
 */
package com.zaldevex.ziroomcustomer.im.db;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AttachEntityClosure extends AroundClosure {

	public AttachEntityClosure(Object[] paramVarArgs) {
		super(paramVarArgs);
	}

	@Override
	public Object run(Object[] paramVarArgs) {
		IMUserInfoEntityDao dao = (IMUserInfoEntityDao) (state[0]);
		IMUserInfoEntityDao.attachEntityInternal(dao, (IMUserInfoEntity) state[1],
				(JoinPoint) (state[2]));
		return null;
	}

}
