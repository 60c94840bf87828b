/*
 * Closure for around advice: run takes the DbManager from slot 0, the cursor from slot 1 and the
 * join point from slot 2, and calls DbManager.closeCursorQuietly with them, returning null.
 */
package com.zaldevex.android.manager.db;

import android.database.Cursor;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure that runs a woven DbManager body taking a cursor.
 */
public class DbCursorAdvice extends AroundClosure {

	public DbCursorAdvice(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		DbManager dbManager = (DbManager) state[0];
		Cursor cursor = (Cursor) state[1];
		DbManager.closeCursorQuietly(dbManager, cursor, (JoinPoint) state[2]);
		return null;
	}
}
