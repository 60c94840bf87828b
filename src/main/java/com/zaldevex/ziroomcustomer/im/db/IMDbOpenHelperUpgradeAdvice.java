/*
 * Closure for IMDbOpenHelper.onUpgrade: it unboxes the two version numbers with
 * Conversions.intValue and calls onUpgradeAdvice, so state must hold the helper, Database, old
 * version, new version and JoinPoint, in that order.
 */
package com.zaldevex.ziroomcustomer.im.db;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.greenrobot.greendao.database.Database;

public class IMDbOpenHelperUpgradeAdvice extends AroundClosure {
    public IMDbOpenHelperUpgradeAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMDbOpenHelper.onUpgradeAdvice((IMDbOpenHelper) state[0], (Database) state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
