/*
 * Proceeds into IMUserInfoEntityDao.readKeyInternal with the DAO, the cursor and a boxed int
 * offset from state slots 0 to 2, returning its result as an Object.
 */
package com.zaldevex.ziroomcustomer.im.db;

import android.database.Cursor;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ReadKeyClosure extends AroundClosure {

	public ReadKeyClosure(Object[] paramVarArgs) {
		super(paramVarArgs);
	}

	@Override
	public Object run(Object[] paramVarArgs) {
		IMUserInfoEntityDao dao = (IMUserInfoEntityDao) (state[0]);
		return IMUserInfoEntityDao.readKeyInternal(dao, (Cursor) state[1],
				Conversions.intValue(state[2]),
				(JoinPoint) (state[3]));
	}

}
