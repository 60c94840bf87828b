/*
 * Lets around advice proceed into HouseListBizCircleEntity.delete_aroundBody0 for the entity held
 * in state[0].
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the original HouseListBizCircleEntity.delete body. */
public class HouseListBizCircleDeleteInvoker extends AroundClosure {
    public HouseListBizCircleDeleteInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Any run arguments are ignored, so the captured entity, not a substitute, is the one
        // deleted.
        HouseListBizCircleEntity.delete_aroundBody0((HouseListBizCircleEntity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
