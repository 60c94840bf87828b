package com.zaldevex.android.manager.db;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around-advice closure that runs a woven DbManager body returning an int, boxed for the advice.
 */
public class DbIntQueryAdvice extends AroundClosure {

	public DbIntQueryAdvice(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		DbManager dbManager = (DbManager) state[0];
		Context mContext = (Context) state[1];
		String currentUserId = (String) state[2];
		// The int count is boxed because the advice deals in Object. The wrapping method has to
		// unbox it again.
		return Conversions.intObject(DbManager.countUnRegisteredUser(dbManager, mContext, currentUserId, (JoinPoint) state[3]));
	}
}
