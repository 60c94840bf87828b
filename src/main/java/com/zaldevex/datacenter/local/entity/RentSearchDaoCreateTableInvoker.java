/*
 * Lets around advice proceed into the static RentSearchEntityDao.createTableBody, so no DAO
 * instance is held in state.
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.greenrobot.greendao.database.Database;

/** Around-advice closure that runs the original table creation body of RentSearchEntityDao. */
public class RentSearchDaoCreateTableInvoker extends AroundClosure {
    public RentSearchDaoCreateTableInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Conversions.booleanValue unboxes the flag in state[1]; state[0] is the Database and
        // state[2] the JoinPoint.
        RentSearchEntityDao.createTableBody((Database) this.state[0], Conversions.booleanValue(this.state[1]), (JoinPoint) this.state[2]);
        return null;
    }
}
