/*
 * Lets around advice proceed into HouseListResBlockEntityDao.bindSqliteStatementBody, passing the
 * Android SQLiteStatement and the entity whose values it binds, all taken from state.
 */
package com.zaldevex.datacenter.local.entity;

import android.database.sqlite.SQLiteStatement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the original SQLite statement binding body of HouseListResBlockEntityDao. */
public class HouseListResBlockDaoBindSqliteStatementInvoker extends AroundClosure {
    public HouseListResBlockDaoBindSqliteStatementInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Slots are DAO, SQLiteStatement, entity, JoinPoint in that order; the run arguments are
        // not used, and null is returned after binding.
        HouseListResBlockEntityDao.bindSqliteStatementBody((HouseListResBlockEntityDao) this.state[0], (SQLiteStatement) this.state[1], (HouseListResBlockEntity) this.state[2], (JoinPoint) this.state[3]);
        return null;
    }
}
