/*
 * Packages a deferred call to ChatSearchEntityDao.populateEntityBody for around advice, passing on
 * the captured DAO, cursor, ChatSearchEntity, int and join point.
 */
package com.zaldevex.datacenter.local.entity;

import android.database.Cursor;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around-advice closure for filling an existing entity in {@link ChatSearchEntityDao}.
 */

public class ChatSearchEntityReadEntityWithOffsetClosure extends AroundClosure {
    public ChatSearchEntityReadEntityWithOffsetClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state must hold these five values in this order, and run ignores its args and returns
        // null once the body completes.
        ChatSearchEntityDao.populateEntityBody((ChatSearchEntityDao) state[0], (Cursor) state[1], (ChatSearchEntity) state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]);

        return null;

    }
}
