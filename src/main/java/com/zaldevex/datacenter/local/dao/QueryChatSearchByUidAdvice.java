/*
 * Runs ChatSearchDaoImpl.query(String). It unpacks the dao, the uid and the join point, and
 * returns queryByUidBody's newest-first list, which is empty rather than null when nothing
 * matches.
 */
package com.zaldevex.datacenter.local.dao;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryChatSearchByUidAdvice extends AroundClosure {

    public QueryChatSearchByUidAdvice(Object[] objs) {
        super(objs);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ChatSearchDaoImpl daoImpl = (ChatSearchDaoImpl) state[0];
        String uid = (String) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        return ChatSearchDaoImpl.queryByUidBody(daoImpl, uid, joinPoint);
    }
}
