/*
 * Lets around advice proceed into DaoSession.clearIdentityScopes_aroundBody0, using the session
 * and join point captured in the state array rather than anything passed to run.
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the original DaoSession body. */
public class DaoSessionAspectInvoker extends AroundClosure {
    public DaoSessionAspectInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The casts fix the slot order: state[0] must be the DaoSession and state[1] the
        // JoinPoint, or a ClassCastException is thrown.
        DaoSession.clearIdentityScopes_aroundBody0((DaoSession) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
