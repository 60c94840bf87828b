/*
 * Resumes AbTestEntityDao.readKeyBody from stored state: dao, Cursor, an int unboxed from slot 2
 * with Conversions.intValue, and join point, returning the body's result to the caller unchanged.
 */
package com.zaldevex.datacenter.local.entity;

import android.database.Cursor;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AbTestEntityDaoReadFromCursor extends AroundClosure {
    public AbTestEntityDaoReadFromCursor(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return AbTestEntityDao.readKeyBody((AbTestEntityDao) state[0], (Cursor) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
