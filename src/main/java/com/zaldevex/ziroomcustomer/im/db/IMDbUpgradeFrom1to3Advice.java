/*
 * Closure through which the aspect proceeds into IMDbOpenHelper.createGroupTables; state holds the
 * helper, Database and JoinPoint from upFrom1to3, and run returns null.
 */
package com.zaldevex.ziroomcustomer.im.db;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.greenrobot.greendao.database.Database;

public class IMDbUpgradeFrom1to3Advice extends AroundClosure {
    public IMDbUpgradeFrom1to3Advice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMDbOpenHelper.createGroupTables((IMDbOpenHelper) state[0], (Database) state[1], (JoinPoint) state[2]);
        return null;
    }
}
