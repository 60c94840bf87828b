/*
 * Lets around advice proceed into HouseListResBlockEntityDao.updateKeyAfterInsertBody and return
 * whatever that body produces.
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the original key update body of HouseListResBlockEntityDao. */
public class HouseListResBlockDaoUpdateKeyInvoker extends AroundClosure {
    public HouseListResBlockDaoUpdateKeyInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Conversions.longValue unboxes the long held in state[2]; the entity in state[1] and the
        // DAO in state[0] are passed through unchanged.
        return HouseListResBlockEntityDao.updateKeyAfterInsertBody((HouseListResBlockEntityDao) this.state[0], (HouseListResBlockEntity) this.state[1], Conversions.longValue(this.state[2]), (JoinPoint) this.state[3]);
    }
}
