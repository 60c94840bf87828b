/*
 * Closure that runs the static IMConversationListEntityDao.changeTableBody for the aspect and
 * returns null.
 */
package com.zaldevex.ziroomcustomer.im.db;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.greenrobot.greendao.database.Database;

public class DatabaseFlagAdvice extends AroundClosure {
    public DatabaseFlagAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state is Database, then a boxed boolean unboxed by Conversions.booleanValue, then
        // JoinPoint.
        IMConversationListEntityDao.changeTableBody((Database) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
