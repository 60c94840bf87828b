/*
 * Packages a deferred call to ChatSearchEntityDao.bindDatabaseStatementBody so that around advice
 * can run it later with the DAO, statement, entity and join point captured at construction.
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * Around-advice closure for binding an entity to a statement in {@link ChatSearchEntityDao}.
 */
public class ChatSearchEntityBindValuesClosure extends AroundClosure {
    public ChatSearchEntityBindValuesClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The casts throw ClassCastException if state does not hold these four values in this
        // order.
        Object[] state = this.state;
        ChatSearchEntityDao.bindDatabaseStatementBody((ChatSearchEntityDao) state[0], (DatabaseStatement) state[1], (ChatSearchEntity) state[2], (JoinPoint) state[3]);

        return null;

    }
}
