/*
 * Packages a deferred call to AbTestEntityDao.createTableBody so that around advice can run it
 * later with the database, flag and join point captured at construction.
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.greenrobot.greendao.database.Database;

/**
 * Around-advice closure for a table method of {@link AbTestEntityDao}.
 */

public class AbTestEntityDropTableClosure extends AroundClosure {
    public AbTestEntityDropTableClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // run ignores its own args, uses only the captured state and returns null.
        Object[] state = this.state;
        AbTestEntityDao.createTableBody((Database) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);

        return null;

    }
}
