/*
 * Packages a deferred call to ChatSearchEntityDao.assignKeyBody for around advice, passing the
 * DAO, entity, a long and the join point, and returning the body's result.
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around-advice closure for assigning the row id after insert in {@link ChatSearchEntityDao}.
 */

public class ChatSearchEntityUpdateKeyAfterInsertClosure extends AroundClosure {
    public ChatSearchEntityUpdateKeyAfterInsertClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // state[2] holds a boxed long that Conversions.longValue unboxes, and whatever the body
        // returns becomes run's value.
        Object[] state = this.state;
        return ChatSearchEntityDao.assignKeyBody((ChatSearchEntityDao) state[0], (ChatSearchEntity) state[1], Conversions.longValue(state[2]), (JoinPoint) state[3]);


    }
}
