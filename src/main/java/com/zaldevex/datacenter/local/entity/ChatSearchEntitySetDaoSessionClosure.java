/*
 * Packages a deferred call to ChatSearchEntity.setDaoSessionBody for around advice, with the
 * entity, session and join point captured at construction.
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure for {@link ChatSearchEntity#__setDaoSession(DaoSession)}.
 */

public class ChatSearchEntitySetDaoSessionClosure extends AroundClosure {
    public ChatSearchEntitySetDaoSessionClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The session in state[1] is passed on as captured, and a null session survives the cast.
        Object[] state = this.state;
        ChatSearchEntity.setDaoSessionBody((ChatSearchEntity) state[0], (DaoSession) state[1], (JoinPoint) state[2]);

        return null;

    }
}
