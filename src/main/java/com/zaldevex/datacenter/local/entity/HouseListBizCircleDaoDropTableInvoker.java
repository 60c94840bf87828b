/*
 * Lets around advice proceed into the static HouseListBizCircleEntityDao.dropTableBody, with the
 * Database, a flag and the join point held in state.
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.greenrobot.greendao.database.Database;

/** Around-advice closure that runs the original table drop body of HouseListBizCircleEntityDao. */
public class HouseListBizCircleDaoDropTableInvoker extends AroundClosure {
    public HouseListBizCircleDaoDropTableInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The flag in state[1] is stored boxed, because the state array holds only Objects, and is
        // unboxed by Conversions.booleanValue before the call.
        HouseListBizCircleEntityDao.dropTableBody((Database) this.state[0], Conversions.booleanValue(this.state[1]), (JoinPoint) this.state[2]);
        return null;
    }
}
