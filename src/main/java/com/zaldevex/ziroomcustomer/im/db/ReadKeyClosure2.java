/*
 * AspectJ around-closure forwarding to IMConversationListEntityDao.readKey and returning its
 * result to the advice.
 */
package com.zaldevex.ziroomcustomer.im.db;

import android.database.Cursor;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ReadKeyClosure2 extends AroundClosure {
    public ReadKeyClosure2(Object[] v) {
        super(v);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Same slot layout as ReadEntityClosure2: DAO, Cursor, boxed int, join point.
        return IMConversationListEntityDao.readKey((IMConversationListEntityDao) state[0],
                (Cursor) state[1],
                Conversions.intValue(state[2]),
                (JoinPoint) state[3]);
    }
}
