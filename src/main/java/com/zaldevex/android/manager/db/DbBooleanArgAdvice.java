package com.zaldevex.android.manager.db;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around-advice closure that runs a woven DbManager body taking a context, a user id and a flag.
 */
public class DbBooleanArgAdvice extends AroundClosure {

	public DbBooleanArgAdvice(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		// State is manager, context, user id, boxed flag, join point. The flag is unboxed here
		// because the body takes a primitive boolean.
		Object[] state = this.state;
		DbManager dbManager = (DbManager) state[0];
		Context mContext = (Context) state[1];
		String currUserId = (String) state[2];
		boolean isRead = Conversions.booleanValue(state[3]);
		DbManager.updateImMsgReadStatusByType(dbManager, mContext, currUserId, isRead, (JoinPoint) state[4]);
		return null;
	}
}
