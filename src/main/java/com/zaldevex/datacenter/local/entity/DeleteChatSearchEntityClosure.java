/*
 * Around-advice closure that, when run, calls ChatSearchEntity.delete_aroundBody0 with the entity
 * and join point held in its state array, returning null.
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeleteChatSearchEntityClosure extends AroundClosure {
    public DeleteChatSearchEntityClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ChatSearchEntity.delete_aroundBody0((ChatSearchEntity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
