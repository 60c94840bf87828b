/*
 * Closure for RentSearchDaoImpl.save: run ignores its args, calls insertEntity with the DAO,
 * entity and JoinPoint held in state, and returns null because the body is void.
 */
package com.zaldevex.datacenter.local.dao;

import com.zaldevex.datacenter.local.entity.RentSearchEntity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RentSearchSaveJob extends AroundClosure {
    public RentSearchSaveJob(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RentSearchDaoImpl.insertEntity((RentSearchDaoImpl) state[0], (RentSearchEntity) state[1], (JoinPoint) state[2]);
        return null;
    }
}
