/*
 * Closure for the static IMConversationListEntityDao.addColumnsBody; because that body is static,
 * state carries no DAO instance.
 */
package com.zaldevex.ziroomcustomer.im.db;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.greenrobot.greendao.database.Database;

public class DatabaseColumnAddAdvice extends AroundClosure {
    public DatabaseColumnAddAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The order is Database, two String arguments, then JoinPoint; run returns null.
        IMConversationListEntityDao.addColumnsBody((Database) state[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
