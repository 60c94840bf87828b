/*
 * Runs the private question-name delete of ChatSearchDaoImpl. The state holds the dao, the
 * question name and the join point in that order. run calls deleteByQuestionNameBody and returns
 * null.
 */
package com.zaldevex.datacenter.local.dao;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeleteChatSearchByNameAdvice extends AroundClosure {

    public DeleteChatSearchByNameAdvice(Object[] objs) {
        super(objs);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ChatSearchDaoImpl daoImpl = (ChatSearchDaoImpl) state[0];
        String questionName = (String) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        ChatSearchDaoImpl.deleteByQuestionNameBody(daoImpl, questionName, joinPoint);
        return null;
    }
}
