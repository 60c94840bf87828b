/*
 * Closure through which the aspect runs IMConversationListEntityDao.readEntityBody; run returns
 * null because that body returns nothing.
 */
package com.zaldevex.ziroomcustomer.im.db;

import android.database.Cursor;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ConversationListCursorAdvice extends AroundClosure {
    public ConversationListCursorAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Unpacks state by position as DAO, Cursor, target entity, a boxed int read with
        // Conversions.intValue, and JoinPoint; any other order fails at these casts.
        IMConversationListEntityDao.readEntityBody((IMConversationListEntityDao) state[0], (Cursor) state[1], (IMConversationListEntity) state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
