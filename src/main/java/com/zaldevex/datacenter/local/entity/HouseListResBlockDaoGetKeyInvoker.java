/*
 * Lets around advice proceed into HouseListResBlockEntityDao.getKeyBody and returns the key it
 * produces.
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the original key lookup body of HouseListResBlockEntityDao. */
public class HouseListResBlockDaoGetKeyInvoker extends AroundClosure {
    public HouseListResBlockDaoGetKeyInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The body's result is handed back unchanged as run's return value, so the advice receives
        // the key from proceed.
        return HouseListResBlockEntityDao.getKeyBody((HouseListResBlockEntityDao) this.state[0], (HouseListResBlockEntity) this.state[1], (JoinPoint) this.state[2]);
    }
}
