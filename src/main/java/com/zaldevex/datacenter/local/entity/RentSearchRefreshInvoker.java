/*
 * Lets around advice proceed into RentSearchEntity.refresh_aroundBody2, using the entity and join
 * point captured in state.
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the original RentSearchEntity.refresh body. */
public class RentSearchRefreshInvoker extends AroundClosure {
    public RentSearchRefreshInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // state[0] must hold the entity and state[1] the JoinPoint; run yields null afterwards.
        RentSearchEntity.refresh_aroundBody2((RentSearchEntity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
