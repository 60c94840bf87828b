package com.zaldevex.android.manager.db;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure that runs a woven DbManager query body and returns its result.
 */
public class DbArrayQueryAdvice extends AroundClosure {

	public DbArrayQueryAdvice(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		DbManager dbManager = (DbManager) state[0];
		Context mContext = (Context) state[1];
		String sql = (String) state[2];
		String[] params = (String[]) state[3];
		// State is manager, context, SQL, bind arguments, join point. The query result goes back
		// to the advice as it is.
		return DbManager.queryCursor(dbManager, mContext, sql, params, (JoinPoint) state[4]);
	}
}
