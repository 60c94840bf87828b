/*
 * Runs ContractInfoDaoImpl.query(String). It unpacks the dao, the uid and the join point, and
 * returns queryByUidBody's list, which the body makes empty rather than null.
 */
package com.zaldevex.datacenter.local.dao;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryContractInfoByUidAdvice extends AroundClosure {

    public QueryContractInfoByUidAdvice(Object[] objs) {
        super(objs);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ContractInfoDaoImpl daoImpl = (ContractInfoDaoImpl) state[0];
        String uid = (String) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        return ContractInfoDaoImpl.queryByUidBody(daoImpl, uid, joinPoint);
    }
}
