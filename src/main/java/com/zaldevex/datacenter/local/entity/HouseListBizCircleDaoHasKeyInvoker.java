/*
 * Lets around advice proceed into HouseListBizCircleEntityDao.hasKeyBody and report its boolean
 * answer.
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the original key check body of HouseListBizCircleEntityDao. */
public class HouseListBizCircleDaoHasKeyInvoker extends AroundClosure {
    public HouseListBizCircleDaoHasKeyInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // run must return an Object, so Conversions.booleanObject boxes the primitive result; the
        // advice sees a Boolean such as Boolean.TRUE.
        return Conversions.booleanObject(HouseListBizCircleEntityDao.hasKeyBody((HouseListBizCircleEntityDao) this.state[0], (HouseListBizCircleEntity) this.state[1], (JoinPoint) this.state[2]));
    }
}
