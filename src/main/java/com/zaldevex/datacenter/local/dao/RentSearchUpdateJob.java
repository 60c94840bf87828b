/*
 * Closure for updateById: run hands the DAO, entity and JoinPoint from state to updateIfExists and
 * returns null, since that body returns nothing.
 */
package com.zaldevex.datacenter.local.dao;

import com.zaldevex.datacenter.local.entity.RentSearchEntity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RentSearchUpdateJob extends AroundClosure {
    public RentSearchUpdateJob(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RentSearchDaoImpl.updateIfExists((RentSearchDaoImpl) state[0], (RentSearchEntity) state[1], (JoinPoint) state[2]);
        return null;
    }
}
