/*
 * Lets around advice proceed into RentSearchEntityDao.updateKeyAfterInsertBody and return whatever
 * that body produces.
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the original key update body of RentSearchEntityDao. */
public class RentSearchDaoUpdateKeyInvoker extends AroundClosure {
    public RentSearchDaoUpdateKeyInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Conversions.longValue unboxes the long held in state[2]; the entity and DAO are passed
        // through unchanged.
        return RentSearchEntityDao.updateKeyAfterInsertBody((RentSearchEntityDao) this.state[0], (RentSearchEntity) this.state[1], Conversions.longValue(this.state[2]), (JoinPoint) this.state[3]);
    }
}
