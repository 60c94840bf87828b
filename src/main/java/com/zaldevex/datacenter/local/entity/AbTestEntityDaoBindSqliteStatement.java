/*
 * Resumes AbTestEntityDao.bindSQLiteStatementBody from stored state, casting slots 0 to 3 to dao,
 * SQLiteStatement, AbTestEntity and JoinPoint in that order, then returns null because the body
 * yields nothing.
 */
package com.zaldevex.datacenter.local.entity;

import android.database.sqlite.SQLiteStatement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AbTestEntityDaoBindSqliteStatement extends AroundClosure {
    public AbTestEntityDaoBindSqliteStatement(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AbTestEntityDao.bindSQLiteStatementBody((AbTestEntityDao) state[0], (SQLiteStatement) state[1], (AbTestEntity) state[2], (JoinPoint) state[3]);
        return null;
    }
}
