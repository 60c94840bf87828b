/*
 * Lets around advice proceed into HouseListBizCircleEntity.__setDaoSession_aroundBody6, giving the
 * entity the DaoSession captured with it.
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the original HouseListBizCircleEntity.__setDaoSession body. */
public class HouseListBizCircleSetDaoSessionInvoker extends AroundClosure {
    public HouseListBizCircleSetDaoSessionInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Slots are entity, DaoSession, JoinPoint in that order; arguments passed to run cannot
        // replace the session.
        HouseListBizCircleEntity.__setDaoSession_aroundBody6((HouseListBizCircleEntity) this.state[0], (DaoSession) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
