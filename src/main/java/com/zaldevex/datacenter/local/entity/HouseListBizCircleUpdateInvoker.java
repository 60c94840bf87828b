/*
 * Lets around advice proceed into HouseListBizCircleEntity.update_aroundBody4 for the entity held
 * in state[0].
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the original HouseListBizCircleEntity.update body. */
public class HouseListBizCircleUpdateInvoker extends AroundClosure {
    public HouseListBizCircleUpdateInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The JoinPoint in state[1] is forwarded to the body as well; run yields null afterwards.
        HouseListBizCircleEntity.update_aroundBody4((HouseListBizCircleEntity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
