/*
 * Packages a deferred call to ChatSearchEntityDao.dropTableBody so that around advice can run it
 * later with the database, flag and join point captured at construction.
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.greenrobot.greendao.database.Database;

/**
 * Around-advice closure for dropping the table of {@link ChatSearchEntityDao}.
 */

public class ChatSearchEntityDropTableClosure extends AroundClosure {
    public ChatSearchEntityDropTableClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The captured state is used, not run's args, and Conversions.booleanValue unboxes the
        // flag in state[1].
        Object[] state = this.state;
        ChatSearchEntityDao.dropTableBody((Database) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);

        return null;

    }
}
