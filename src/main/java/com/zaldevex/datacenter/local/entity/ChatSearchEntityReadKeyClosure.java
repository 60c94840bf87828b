/*
 * Packages a deferred call to ChatSearchEntityDao.readKeyBody for around advice, with the DAO,
 * cursor, an int and the join point captured at construction.
 */
package com.zaldevex.datacenter.local.entity;

import android.database.Cursor;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around-advice closure for reading a key in {@link ChatSearchEntityDao}.
 */

public class ChatSearchEntityReadKeyClosure extends AroundClosure {
    public ChatSearchEntityReadKeyClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.intValue unboxes the int stored in state[2], and the key the body reads is
        // returned as run's value.
        return ChatSearchEntityDao.readKeyBody((ChatSearchEntityDao) state[0], (Cursor) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);


    }
}
