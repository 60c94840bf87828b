/*
 * Packages a deferred call to ChatSearchEntity.updateBody for around advice, with the entity and
 * join point captured at construction.
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure for {@link ChatSearchEntity#update()}.
 */

public class ChatSearchEntityUpdateClosure extends AroundClosure {
    public ChatSearchEntityUpdateClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // run ignores its args and returns null once the body completes.
        Object[] state = this.state;
        ChatSearchEntity.updateBody((ChatSearchEntity) state[0], (JoinPoint) state[1]);

        return null;

    }
}
