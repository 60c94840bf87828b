/*
 * Lets TraceAspect proceed with a rent search delete: run ignores its args, reads the DAO, city
 * code, search type and JoinPoint from state indexes 0 to 3, and calls deleteByCityAndType.
 */
package com.zaldevex.datacenter.local.dao;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RentSearchDeleteJob extends AroundClosure {
    public RentSearchDeleteJob(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RentSearchDaoImpl.deleteByCityAndType((RentSearchDaoImpl) state[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
