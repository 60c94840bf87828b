/*
 * Lets around advice proceed into HouseListResBlockEntityDao.attachEntityBody, rebuilding its
 * three arguments from the captured state array.
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the original entity attaching body of HouseListResBlockEntityDao. */
public class HouseListResBlockDaoAttachEntityInvoker extends AroundClosure {
    public HouseListResBlockDaoAttachEntityInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The DAO comes from state[0], the entity from state[1] and the JoinPoint from state[2];
        // the array must keep that order for the casts to succeed.
        HouseListResBlockEntityDao.attachEntityBody((HouseListResBlockEntityDao) this.state[0], (HouseListResBlockEntity) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
