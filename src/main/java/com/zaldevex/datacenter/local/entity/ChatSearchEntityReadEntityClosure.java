/*
 * Packages a deferred call to ChatSearchEntityDao.readEntityBody for around advice, with the DAO,
 * cursor, an int and the join point captured at construction.
 */
package com.zaldevex.datacenter.local.entity;

import android.database.Cursor;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around-advice closure for reading an entity in {@link ChatSearchEntityDao}.
 */

public class ChatSearchEntityReadEntityClosure extends AroundClosure {
    public ChatSearchEntityReadEntityClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The int is stored boxed in state[2] and Conversions.intValue unboxes it, and the body's
        // result is returned unchanged.
        return ChatSearchEntityDao.readEntityBody((ChatSearchEntityDao) state[0], (Cursor) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);


    }
}
