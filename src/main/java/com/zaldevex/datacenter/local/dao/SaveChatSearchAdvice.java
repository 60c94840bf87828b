/*
 * Unpacks the dao, the entity and the join point, then calls insertChatSearch. That method removes
 * rows with the same question name before inserting. run returns null because
 * ChatSearchDaoImpl.save is void.
 */
package com.zaldevex.datacenter.local.dao;

import com.zaldevex.datacenter.local.entity.ChatSearchEntity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaveChatSearchAdvice extends AroundClosure {

    public SaveChatSearchAdvice(Object[] objs) {
        super(objs);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ChatSearchDaoImpl daoImpl = (ChatSearchDaoImpl) state[0];
        ChatSearchEntity chatSearchEntity = (ChatSearchEntity) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        ChatSearchDaoImpl.insertChatSearch(daoImpl, chatSearchEntity, joinPoint);
        return null;
    }
}
