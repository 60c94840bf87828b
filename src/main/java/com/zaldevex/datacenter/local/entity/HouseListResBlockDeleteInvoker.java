/*
 * Lets around advice proceed into HouseListResBlockEntity.delete_aroundBody0 for the entity held
 * in state[0].
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the original HouseListResBlockEntity.delete body. */
public class HouseListResBlockDeleteInvoker extends AroundClosure {
    public HouseListResBlockDeleteInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Any run arguments are ignored, so the captured entity, not a substitute, is the one
        // deleted.
        HouseListResBlockEntity.delete_aroundBody0((HouseListResBlockEntity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
