/*
 * Lets around advice proceed into RentSearchEntity.__setDaoSession_aroundBody6, giving the entity
 * the DaoSession captured with it.
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the original RentSearchEntity.__setDaoSession body. */
public class RentSearchSetDaoSessionInvoker extends AroundClosure {
    public RentSearchSetDaoSessionInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Slots are entity, DaoSession, JoinPoint in that order; run arguments cannot replace the
        // session.
        RentSearchEntity.__setDaoSession_aroundBody6((RentSearchEntity) this.state[0], (DaoSession) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
