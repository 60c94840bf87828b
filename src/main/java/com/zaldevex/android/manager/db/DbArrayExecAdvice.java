/*
 * Closure for around advice: run unpacks the DbManager, context, SQL text, parameter array and
 * join point, in that slot order, and calls DbManager.runSql.
 */
package com.zaldevex.android.manager.db;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure that runs a woven DbManager statement body.
 */
public class DbArrayExecAdvice extends AroundClosure {

	public DbArrayExecAdvice(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		DbManager dbManager = (DbManager) state[0];
		Context mContext = (Context) state[1];
		String sql = (String) state[2];
		String[] params = (String[]) state[3];
		DbManager.runSql(dbManager, mContext, sql, params, (JoinPoint) state[4]);
		// runSql gives no value, so null goes back to the advice.
		return null;
	}
}
