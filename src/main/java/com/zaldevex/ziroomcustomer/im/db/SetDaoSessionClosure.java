/*
 * Proceeds into IMUserInfoEntity.attachDaoSession with the entity, session and join point that
 * __setDaoSession stores in slots 0 to 2; the session may be null.
 */
package com.zaldevex.ziroomcustomer.im.db;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetDaoSessionClosure extends AroundClosure {

	public SetDaoSessionClosure(Object[] paramVarArgs) {
		super(paramVarArgs);
	}

	@Override
	public Object run(Object[] paramVarArgs) {
		IMUserInfoEntity entity = (IMUserInfoEntity) state[0];
		IMUserInfoEntity.attachDaoSession(entity,
				(DaoSession2) (state[1]),(JoinPoint) (state[2]));
		return null;
	}

}
