/*
 * Proceeds into DaoMaster.DevOpenHelper.onUpgradeInternal with the helper and Database from
 * state[0] and state[1], two ints unboxed from state[2] and state[3] in that order, and the join
 * point; returns null.
 */
package com.zaldevex.ziroomcustomer.im.db;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.greenrobot.greendao.database.Database;

public class MigrateDevOpenHelperClosure extends AroundClosure {
    public MigrateDevOpenHelperClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        DaoMaster.DevOpenHelper.onUpgradeInternal((DaoMaster.DevOpenHelper) this.state[0], (Database) this.state[1], Conversions.intValue(this.state[2]), Conversions.intValue(this.state[3]), (JoinPoint) this.state[4]);
        return null;
    }
}
