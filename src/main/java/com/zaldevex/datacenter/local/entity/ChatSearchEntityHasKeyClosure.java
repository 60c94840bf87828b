/*
 * Packages a deferred call to ChatSearchEntityDao.hasKeyBody for around advice, using the DAO,
 * entity and join point captured at construction.
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around-advice closure for checking an entity's key in {@link ChatSearchEntityDao}.
 */
public class ChatSearchEntityHasKeyClosure extends AroundClosure {
    public ChatSearchEntityHasKeyClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.booleanObject boxes the primitive boolean result, because run must return an
        // Object.
        return Conversions.booleanObject(ChatSearchEntityDao.hasKeyBody((ChatSearchEntityDao) state[0],
                (ChatSearchEntity) state[1], (JoinPoint) state[2]));


    }
}
