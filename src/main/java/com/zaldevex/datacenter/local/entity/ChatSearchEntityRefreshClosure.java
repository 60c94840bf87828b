/*
 * Packages a deferred call to ChatSearchEntity.refreshBody for around advice, with the entity and
 * join point captured at construction.
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure for {@link ChatSearchEntity#refresh()}.
 */

public class ChatSearchEntityRefreshClosure extends AroundClosure {
    public ChatSearchEntityRefreshClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // run ignores its args and returns null once the body completes.
        Object[] state = this.state;
        ChatSearchEntity.refreshBody((ChatSearchEntity) state[0], (JoinPoint) state[1]);

        return null;

    }
}
