/*
 * Deferred call to ChatSearchEntityDao.bindSQLiteStatementBody that runs when the around advice
 * proceeds; the state array holds the DAO, statement, entity and join point in that order.
 */
package com.zaldevex.datacenter.local.entity;

import android.database.sqlite.SQLiteStatement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatSearchBindStatementCall extends AroundClosure {
	public ChatSearchBindStatementCall(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		ChatSearchEntityDao.bindSQLiteStatementBody((ChatSearchEntityDao)state[0], (SQLiteStatement)state[1], (ChatSearchEntity)state[2], (JoinPoint)state[3]);
		return null;
	}
}
