/*
 * AspectJ around-closure forwarding to IMConversationListEntityDao.readEntity; unlike the void
 * closures, it returns the result to the advice.
 */
package com.zaldevex.ziroomcustomer.im.db;

import android.database.Cursor;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ReadEntityClosure2 extends AroundClosure {
    public ReadEntityClosure2(Object[] v) {
        super(v);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots: 0 the DAO, 1 the Cursor, 2 a boxed int unwrapped with Conversions.intValue, 3 the
        // join point.
        return IMConversationListEntityDao.readEntity((IMConversationListEntityDao) state[0],
                (Cursor) state[1],
                Conversions.intValue(state[2]),
                (JoinPoint) state[3]);
    }
}
