/*
 * Resumes the static AbTestEntityDao.dropTableBody from stored state, which holds no dao: slot 0
 * is the Database, slot 1 a boxed boolean unwrapped with Conversions.booleanValue, slot 2 the
 * JoinPoint.
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.greenrobot.greendao.database.Database;

public class AbTestEntityDaoDropTable extends AroundClosure {
    public AbTestEntityDaoDropTable(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AbTestEntityDao.dropTableBody((Database) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
