/*
 * AspectJ around-closure that, when advice proceeds, replays
 * IMConversationListEntityDao.createTable and returns null since the target is void.
 */
package com.zaldevex.ziroomcustomer.im.db;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.greenrobot.greendao.database.Database;

public class CreateTableClosure2 extends AroundClosure {
    public CreateTableClosure2(Object[] v) {
        super(v);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 holds a boxed boolean unwrapped with Conversions.booleanValue, while slot 0 is
        // the Database and slot 2 the join point.
        IMConversationListEntityDao.createTable((Database) state[0],
                Conversions.booleanValue(state[1]),
                (JoinPoint) state[2]);
        return null;
    }
}
