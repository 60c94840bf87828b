/*
 * Lets around advice proceed into HouseListBizCircleEntityDao.updateKeyAfterInsertBody and return
 * whatever that body produces.
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the original key update body of HouseListBizCircleEntityDao. */
public class HouseListBizCircleDaoUpdateKeyInvoker extends AroundClosure {
    public HouseListBizCircleDaoUpdateKeyInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Conversions.longValue unboxes the long held in state[2]; the entity in state[1] and the
        // DAO in state[0] are passed through unchanged.
        return HouseListBizCircleEntityDao.updateKeyAfterInsertBody((HouseListBizCircleEntityDao) this.state[0], (HouseListBizCircleEntity) this.state[1], Conversions.longValue(this.state[2]), (JoinPoint) this.state[3]);
    }
}
