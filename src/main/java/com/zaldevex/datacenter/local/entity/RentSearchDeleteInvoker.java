/*
 * Lets around advice proceed into RentSearchEntity.delete_aroundBody0 for the entity held in
 * state[0].
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the original RentSearchEntity.delete body. */
public class RentSearchDeleteInvoker extends AroundClosure {
    public RentSearchDeleteInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Any run arguments are ignored, so the captured entity is the one deleted.
        RentSearchEntity.delete_aroundBody0((RentSearchEntity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
