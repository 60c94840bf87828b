/*
 * Lets around advice proceed into HouseListResBlockEntityDao.bindStatementBody, using greenDAO's
 * DatabaseStatement abstraction instead of the Android SQLiteStatement.
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.greenrobot.greendao.database.DatabaseStatement;

/** Around-advice closure that runs the original statement binding body of HouseListResBlockEntityDao. */
public class HouseListResBlockDaoBindStatementInvoker extends AroundClosure {
    public HouseListResBlockDaoBindStatementInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Slots are DAO, DatabaseStatement, entity, JoinPoint in that order; any reordering where
        // the closure is built makes a cast throw ClassCastException.
        HouseListResBlockEntityDao.bindStatementBody((HouseListResBlockEntityDao) this.state[0], (DatabaseStatement) this.state[1], (HouseListResBlockEntity) this.state[2], (JoinPoint) this.state[3]);
        return null;
    }
}
