/*
 * Runs ChatSearchDaoImpl.delete()'s body. The state holds the dao and then the join point. run
 * calls deleteAllChats and returns null, because the wrapped method is void.
 */
package com.zaldevex.datacenter.local.dao;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeleteAllChatSearchAdvice extends AroundClosure {

    public DeleteAllChatSearchAdvice(Object[] objs) {
        super(objs);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ChatSearchDaoImpl daoImpl = (ChatSearchDaoImpl) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        ChatSearchDaoImpl.deleteAllChats(daoImpl, joinPoint);
        return null;
    }
}
