package com.zaldevex.android.manager.db;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around-advice closure that runs a woven DbManager body taking a context, two ids and a flag.
 */
public class DbStringBooleanAdvice extends AroundClosure {

	public DbStringBooleanAdvice(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		// State is manager, context, current user id, client user id, boxed flag, join point. Both
		// ids are Strings, so swapping their slots would not fail a cast.
		Object[] state = this.state;
		DbManager dbManager = (DbManager) state[0];
		Context mContext = (Context) state[1];
		String currUserId = (String) state[2];
		String clientUserId = (String) state[3];
		boolean isRead = Conversions.booleanValue(state[4]);
		DbManager.updateImMsgReadStatusForUser(dbManager, mContext, currUserId, clientUserId, isRead, (JoinPoint) state[5]);
		return null;
	}
}
