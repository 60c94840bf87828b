/*
 * Closure for the id-and-city lookup: run passes the DAO, Long id, city code and JoinPoint from
 * state to the static findByIdAndCity and returns its entity or null.
 */
package com.zaldevex.datacenter.local.dao;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RentSearchQueryByIdCityJob extends AroundClosure {
    public RentSearchQueryByIdCityJob(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return RentSearchDaoImpl.findByIdAndCity((RentSearchDaoImpl) state[0], (Long) state[1], (String) state[2], (JoinPoint) state[3]);
    }
}
