package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the original key lookup body of RentSearchEntityDao. */
public class RentSearchDaoGetKeyInvoker extends AroundClosure {
    public RentSearchDaoGetKeyInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The key is passed back unchanged. State holds the DAO, the entity and the JoinPoint, and
        // args is never read.
        return RentSearchEntityDao.getKeyBody((RentSearchEntityDao) this.state[0], (RentSearchEntity) this.state[1], (JoinPoint) this.state[2]);
    }
}
