/*
 * Resumes AbTestEntityDao.bindDatabaseStatementBody from stored state, casting slots 0 to 3 to
 * dao, DatabaseStatement, AbTestEntity and JoinPoint in that order, then returns null since
 * nothing comes back.
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.greenrobot.greendao.database.DatabaseStatement;

public class AbTestEntityDaoBindStatement extends AroundClosure {
    public AbTestEntityDaoBindStatement(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AbTestEntityDao.bindDatabaseStatementBody((AbTestEntityDao) state[0], (DatabaseStatement) state[1], (AbTestEntity) state[2], (JoinPoint) state[3]);
        return null;
    }
}
