/*
 * Lets around advice proceed into RentSearchEntity.update_aroundBody4 for the entity held in
 * state[0].
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the original RentSearchEntity.update body. */
public class RentSearchUpdateInvoker extends AroundClosure {
    public RentSearchUpdateInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The JoinPoint in state[1] is forwarded to the body too; run yields null afterwards.
        RentSearchEntity.update_aroundBody4((RentSearchEntity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
