/*
 * Runs ContractInfoDaoImpl's private two-argument query. The state has four slots: the dao, the
 * uid, the contract code and the join point, in the order queryByUidAndCode builds them. run
 * returns the match or null.
 */
package com.zaldevex.datacenter.local.dao;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryContractInfoByUidAndCodeAdvice extends AroundClosure {

    public QueryContractInfoByUidAndCodeAdvice(Object[] objs) {
        super(objs);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ContractInfoDaoImpl daoImpl = (ContractInfoDaoImpl) state[0];
        String uid = (String) state[1];
        String contractCode = (String) state[2];
        JoinPoint joinPoint = (JoinPoint) state[3];
        return ContractInfoDaoImpl.queryByUidAndCodeBody(daoImpl, uid, contractCode, joinPoint);
    }
}
