/*
 * Proceeds into DaoMaster.OpenHelper.onCreateInternal with the helper, the Database and the join
 * point from state indexes 0 to 2; returns null.
 */
package com.zaldevex.ziroomcustomer.im.db;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.greenrobot.greendao.database.Database;

public class OpenHelperCreateClosure extends AroundClosure {
    public OpenHelperCreateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        DaoMaster.OpenHelper.onCreateInternal((DaoMaster.OpenHelper) this.state[0], (Database) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
