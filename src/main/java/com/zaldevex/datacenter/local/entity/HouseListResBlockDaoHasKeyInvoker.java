/*
 * Lets around advice proceed into HouseListResBlockEntityDao.hasKeyBody and report its boolean
 * answer.
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the original key check body of HouseListResBlockEntityDao. */
public class HouseListResBlockDaoHasKeyInvoker extends AroundClosure {
    public HouseListResBlockDaoHasKeyInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // run must return an Object, so Conversions.booleanObject boxes the primitive result; a
        // false answer reaches the advice as Boolean.FALSE.
        return Conversions.booleanObject(HouseListResBlockEntityDao.hasKeyBody((HouseListResBlockEntityDao) this.state[0], (HouseListResBlockEntity) this.state[1], (JoinPoint) this.state[2]));
    }
}
