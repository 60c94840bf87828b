/*
 * Unpacks the dao, the entity and the join point, then calls upsertContractInfo. That method
 * inserts or updates by uid and contract code. run returns null because ContractInfoDaoImpl.save
 * is void.
 */
package com.zaldevex.datacenter.local.dao;

import com.zaldevex.datacenter.local.entity.ContractInfoEntity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaveContractInfoAdvice extends AroundClosure {

    public SaveContractInfoAdvice(Object[] objs) {
        super(objs);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ContractInfoDaoImpl daoImpl = (ContractInfoDaoImpl) state[0];
        ContractInfoEntity contractInfoEntity = (ContractInfoEntity) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        ContractInfoDaoImpl.upsertContractInfo(daoImpl, contractInfoEntity, joinPoint);
        return null;
    }
}
