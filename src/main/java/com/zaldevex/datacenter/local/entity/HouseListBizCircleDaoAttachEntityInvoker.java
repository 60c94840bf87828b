/*
 * Lets around advice proceed into HouseListBizCircleEntityDao.attachEntityBody, rebuilding its
 * three arguments from the captured state array.
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the original entity attaching body of HouseListBizCircleEntityDao. */
public class HouseListBizCircleDaoAttachEntityInvoker extends AroundClosure {
    public HouseListBizCircleDaoAttachEntityInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The DAO comes from state[0], the entity from state[1] and the JoinPoint from state[2];
        // the array must keep that order for the casts to succeed.
        HouseListBizCircleEntityDao.attachEntityBody((HouseListBizCircleEntityDao) this.state[0], (HouseListBizCircleEntity) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
