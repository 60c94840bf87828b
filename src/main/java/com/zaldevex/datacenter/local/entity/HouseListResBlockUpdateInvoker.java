/*
 * Lets around advice proceed into HouseListResBlockEntity.update_aroundBody4 for the entity held
 * in state[0].
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the original HouseListResBlockEntity.update body. */
public class HouseListResBlockUpdateInvoker extends AroundClosure {
    public HouseListResBlockUpdateInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The JoinPoint in state[1] is forwarded to the body as well; run yields null afterwards.
        HouseListResBlockEntity.update_aroundBody4((HouseListResBlockEntity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
