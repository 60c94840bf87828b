/*
 * Packages a deferred call to ChatSearchEntityDao.getKeyBody so that around advice can run it
 * later and get its result back as run's return value.
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure for getting an entity's key in {@link ChatSearchEntityDao}.
 */
public class ChatSearchEntityGetKeyClosure extends AroundClosure {
    public ChatSearchEntityGetKeyClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Expects the DAO at index 0, the entity at 1 and the join point at 2.
        Object[] state = this.state;
        return ChatSearchEntityDao.getKeyBody((ChatSearchEntityDao) state[0], (ChatSearchEntity) state[1], (JoinPoint) state[2]);


    }
}
